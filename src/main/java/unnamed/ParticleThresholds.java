package unnamed;

/** The PM2.5 scale's bands (µg/m³, the upper bounds of the US EPA's 2024 AQI breakpoints). */
public final class ParticleThresholds {
    public static final double[] pm25 = {9.0, 35.4, 55.4, 125.4, 225.4};

    private ParticleThresholds() {
    }

    /** The band of value: how many upper bounds it exceeds, e.g. 12 is band 1 of pm25 and 300 band 5. */
    public static int thresholdIndex(double value, double[] bounds) {
        int band = 0;
        while (band < bounds.length && value > bounds[band]) {
            band++;
        }
        return band;
    }
}
