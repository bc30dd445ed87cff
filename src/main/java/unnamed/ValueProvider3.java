/*
 * Supplies a single value on demand through getValue.
 */
package unnamed;

public interface ValueProvider3 {
    Object getValue();
}
