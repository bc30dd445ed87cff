/*
 * An immutable value for one metric row: every field is final and set once by the constructor,
 * which checks nothing. It keeps the given sparkline list itself rather than a copy, so later
 * changes to that list show in the row. Score and band are boxed, so they can hold null.
 */
package unnamed;

import java.util.List;

/**
 * A channel's row of a room (RoomsUiMapper.buildMetricRows): its label, value text, status word and
 * description, colour, place on the scale (score, band) and sparkline; hasValue false for a "--" row.
 */
public final class AirMetricRow {
    public final String id;
    public final ResourceText label;
    public final String value;
    public final ResourceText status;
    public final ResourceText description;
    public final long color;
    public final Float score;
    public final List sparkline;
    public final Integer band;
    public final boolean hasValue;
    public final boolean stale;

    public AirMetricRow(String id, ResourceText label, String value, ResourceText status, ResourceText description, long color, Float score,
            List sparkline, Integer band, boolean hasValue, boolean stale) {
        this.id = id;
        this.label = label;
        this.value = value;
        this.status = status;
        this.description = description;
        this.color = color;
        this.score = score;
        this.sparkline = sparkline;
        this.band = band;
        this.hasValue = hasValue;
        this.stale = stale;
    }
}
