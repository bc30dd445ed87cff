/*
 * Stores the minimum, maximum and step font sizes as long values, kept exactly as passed; a
 * consumer does the fitting.
 */
package unnamed;

/** Text that picks the largest font size from min to max, in steps of step, that fits its bounds. */
public final class AutoSizeStep implements AutoSizeSpec {
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public AutoSizeStep(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
