/*
 * Places row children one after another without gaps.
 */
package unnamed;

/** The rows' default arrangement: children packed at the start (the right edge in right-to-left layouts). */
public abstract class ArrangementDefaults {
    public static final HorizontalArrangement horizontal = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        int x = 0;
        for (int i = 0; i < sizes.length; i++) {
            // With totalSize 100 and sizes 30 and 20, left-to-right gives positions 0 and 30,
            // right-to-left gives 70 and 50.
            outPositions[i] = layoutDirection == LayoutDirection.Rtl ? totalSize - x - sizes[i] : x;
            x += sizes[i];
        }
    };
}
