/*
 * Immutable value that pairs a band number with a range label, with value-based equality so rows
 * can be compared or used as keys.
 */
package unnamed;

public final class BandRow {
    public final int band;
    public final String rangeLabel;

    public BandRow(int band, String rangeLabel) {
        this.band = band;
        this.rangeLabel = rangeLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BandRow)) {
                return false;
            }
            BandRow row = (BandRow) obj;
            // Both the band and the label must match. rangeLabel is dereferenced directly, so a
            // null label on this row throws here.
            if (!(this.band == row.band && this.rangeLabel.equals(row.rangeLabel))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label's hash plus the band's hash times 31; for example, band 2 adds 62 to the
        // label's hash.
        return this.rangeLabel.hashCode() + (Integer.hashCode(this.band) * 31);
    }

    @Override
    public final String toString() {
        int i = this.band;
        String str = this.rangeLabel;
        return "Row(band=" + i + ", rangeLabel=" + str + ")";
    }
}
