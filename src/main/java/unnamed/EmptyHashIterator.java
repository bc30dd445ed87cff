/*
 * Declares a HashIterator subclass that adds no fields, methods or overrides.
 */
package unnamed;

public final class EmptyHashIterator extends HashIterator {
}
