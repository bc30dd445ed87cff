/*
 * Describes a Kotlin function type that can also report a count through size.
 */
package unnamed;

public interface Countable extends kotlin.Function {
    int size();
}
