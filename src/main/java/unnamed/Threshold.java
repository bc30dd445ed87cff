/*
 * Holds a single final double level, fixed when the band is built.
 */
package unnamed;

/** A sensor's band, by its level (0 the best). */
public final class Threshold {
    public final double level;

    public Threshold(double level) {
        this.level = level;
    }
}
