/*
 * Changes identity for kind 18 only: toString gives the runtime class's simple name and hashCode
 * hashes that string, while every other kind keeps Object's behaviour.
 */
package unnamed

import kotlin.jvm.internal.Reflection

// CachedIcon's class and its kind 18 (a data object's hashing and name); its
// companion's pieces are in CachedIcon.kt.
abstract class CachedIcon(
    @JvmField val kind: Int
) {
    /**
     * For kind 18 the hash follows toString, which is the class display name, so all instances of
     * one class hash alike. Other kinds keep identity hashing.
     */
    override fun hashCode(): Int = when (this.kind) {
        // E.g. two kind-18 instances of a class named Foo both hash as "Foo".hashCode().
        18 -> this.toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * orEmpty turns a null simple name, as for an anonymous class, into an empty string.
     */
    override fun toString(): String = when (this.kind) {
        // EventModel.classOf(...).displayName() is Kotlin's class reference and its simple name.
        18 -> Reflection.getOrCreateKotlinClass(this.javaClass).simpleName.orEmpty()
        else -> super.toString()
    }
}
