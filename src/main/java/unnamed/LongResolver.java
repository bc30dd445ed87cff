/*
 * Single-method interface that resolves a long from a rectangle, two longs and a layout direction.
 */
package unnamed;

public interface LongResolver {

    long resolveLong(CaptureRect rect, long sc, LayoutDirection layoutDir, long defaultValue);
}
