/*
 * Declares one method that turns a layout holder and an int offset into a long.
 */
package unnamed;

public interface OffsetResolver {
    long resolveOffset(LayoutHolder char32Iterator, int offset);
}
