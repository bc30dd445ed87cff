/*
 * A value naming a layout kind with its arrangement and alignment. It implements many policy
 * interfaces so one type fits wherever any of them is asked for. Equality and the hash use all
 * three fields.
 */
package unnamed;

import java.util.Objects;

/**
 * How a layout node places its children: as a row, a column or a box (by name), with its
 * arrangement and alignment. The node tree stand-in names the node by it and places nothing.
 */
public final class MeasurePolicy implements ClipShape, CompositionLocalBundle, ColumnLayoutPolicy, RowLayoutPolicy, ColumnMeasurePolicy,
        RowMeasurePolicy, RowPolicy, TileColumn, VerticalPolicy, HorizontalPolicy, LayoutPolicy, BoxPolicy, ClipShapeWrapper {
    public final String name;
    public final Object arrangement;
    public final Object alignment;

    public MeasurePolicy(String name, Object arrangement, Object alignment) {
        this.name = name;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        // name must be non-null, while arrangement and alignment may be null. Two new
        // MeasurePolicy("Column", null, null) are therefore equal.
        return other instanceof MeasurePolicy && name.equals(((MeasurePolicy) other).name)
                && Objects.equals(arrangement, ((MeasurePolicy) other).arrangement) && Objects.equals(alignment, ((MeasurePolicy) other).alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, arrangement, alignment);
    }

    @Override
    public String toString() {
        // Prints only the name, such as Column.
        return name;
    }
}
