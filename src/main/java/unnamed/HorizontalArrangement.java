/*
 * Row arrangement contract: arrange gets the density, total size, child sizes and layout
 * direction, and fills outPositions.
 */
package unnamed;

/** Places children along a row, mirrored for right-to-left layouts. */
public interface HorizontalArrangement {
    /** The space between children; none unless the arrangement says. */
    default float getSpacing() {
        return 0f;
    }

    void arrange(PairValue density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
