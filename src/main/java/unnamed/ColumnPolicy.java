/*
 * Equal arrangement and alignment give equal policies with equal hashes.
 */
package unnamed;

/** How a column places its children: their arrangement from top to bottom and their alignment across. */
public final class ColumnPolicy implements ColumnMeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must be non-null, because equals and hashCode call methods on them.
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).arrangement.equals(arrangement) && ((ColumnPolicy) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        // Computed as 31 × the arrangement's hash plus the alignment's hash, so hashes 2 and 5
        // give 67.
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }

    @Override
    public String toString() {
        return "Column(" + arrangement + ", " + alignment + ")";
    }
}
