/*
 * Callback that computes an int from a size, the available space and a layout direction.
 */
package unnamed;

public interface SizeMeasurer {
    public int measure(int size, int space, LayoutDirection layoutDirection);
}
