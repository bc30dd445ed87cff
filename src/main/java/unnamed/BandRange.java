/*
 * Holds the outdoor band's lower and upper values as doubles, fixed once set.
 */
package unnamed;

/** The outdoor air's band range. */
public final class BandRange {
    public final double lower;
    public final double upper;

    public BandRange(double lower, double upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
