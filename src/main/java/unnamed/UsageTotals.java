/*
 * Immutable usage figures that merge pairwise into a new object.
 */
package unnamed;

public final class UsageTotals {
    public final long total;
    public final long peak;
    public final boolean flagged;

    public UsageTotals(long total, long peak, boolean flagged) {
        this.total = total;
        this.peak = peak;
        this.flagged = flagged;
    }

    /**
     * Totals add through Offset.plus, peak keeps the larger value, and flagged is true if either
     * side is.
     */
    public final UsageTotals merge(UsageTotals other) {
        return new UsageTotals(
                Offset.plus(this.total, other.total),
                Math.max(this.peak, other.peak),
                this.flagged || other.flagged);
    }
}
