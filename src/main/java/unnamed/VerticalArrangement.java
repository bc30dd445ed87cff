package unnamed;

/** Places children down a column. */
public interface VerticalArrangement {
    float getSpacing();

    void arrangeHorizontal(int totalSize, MeasureScope scope, int[] sizes, int[] outPositions);
}
