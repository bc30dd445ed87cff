/*
 * Pairs a band's int colour with where it starts and ends on the axis; start and end are stored as
 * passed, without clamping.
 */
package unnamed;

/** A colour band clipped to the chart's axis, as fractions 0..1 of its height. */
public final class BandSegment {
    public final int color;
    public final float start;
    public final float end;

    public BandSegment(int color, float start, float end) {
        this.color = color;
        this.start = start;
        this.end = end;
    }
}
