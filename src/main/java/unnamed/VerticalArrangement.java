/*
 * Implementations place children by writing into outPositions, and the spacing stays zero unless
 * overridden.
 */
package unnamed;

/** Places children down a column. */
public interface VerticalArrangement {
    /** The space between children; none unless the arrangement says. */
    default float getSpacing() {
        return 0f;
    }

    void arrange(int totalSize, MeasureScope scope, int[] sizes, int[] outPositions);
}
