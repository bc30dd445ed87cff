/*
 * Immutable holder of a gradient's parameters; the lists are the very objects passed in, not
 * copies, so later changes to them show through.
 */
package unnamed;

import java.util.List;

/** A linear gradient brush: its colors, their stops (null: evenly spaced), from start to end (packed offsets). */
public final class ColorRef {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public ColorRef(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
