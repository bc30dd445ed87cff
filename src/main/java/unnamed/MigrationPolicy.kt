/*
 * Declares a suspending check on a stored value and an owner marker. PrefsKeys.ALL is a fresh
 * empty LinkedHashSet, so any other empty set equals it but is a different object.
 */
package unnamed

/** Decides, for a store's current value, whether a preferences migration is to run (PrefsGate). */
interface MigrationPolicy {
    suspend operator fun invoke(value: Any?): Boolean
}

/** What a migration's policy belongs to. */
interface PolicyOwner

/** The key sets a preferences migration is given. */
object PrefsKeys {
    /** Stands for every key of the file (compared by identity). */
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}
