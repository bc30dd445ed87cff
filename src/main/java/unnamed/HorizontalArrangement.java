package unnamed;

/** Places children along a row, mirrored for right-to-left layouts. */
public interface HorizontalArrangement {
    float getSpacing();

    void arrange(PairValue density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
