/*
 * Exposes the shared PM2.5 breakpoint array and a band lookup, both forwarded unchanged to
 * AirQualityUtils; the class cannot be instantiated.
 */
package unnamed;

/** The PM2.5 scale's bands under the name the outdoor air card gives them (see AirQualityUtils). */
public final class ParticleThresholds {
    public static final double[] pm25 = AirQualityUtils.PM25_THRESHOLDS;

    private ParticleThresholds() {
    }

    public static int thresholdIndex(double value, double[] bounds) {
        return AirQualityUtils.breakpointIndex(value, bounds);
    }
}
