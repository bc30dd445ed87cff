/*
 * Maps a value to a colour by counting how many ascending thresholds it reaches and using that
 * count as an index into a colour table. LEVEL_COLORS has five entries for the four LEVELS.
 */
package unnamed;

/** The colour for a sensor value: temperature and humidity by their comfort bands, others by their band's level. */
public final class SensorScale {
    /** The upper bounds of the levels 0 to 3; above the last is level 4. */
    public static final double[] LEVELS = {1.0, 2.0, 3.0, 4.0};
    static final int[] LEVEL_COLORS = {0xFF5CB85C, 0xFFA3C94F, 0xFFF0AD4E, 0xFFE8743B, 0xFFD9534F};

    private SensorScale() {
    }

    public static int forTemperature(double value) {
        return ChartBands.TEMPERATURE_COLORS[bandOf(ChartBands.TEMPERATURE_THRESHOLDS, value)];
    }

    public static int forHumidity(double value) {
        return ChartBands.HUMIDITY_COLORS[bandOf(ChartBands.HUMIDITY_THRESHOLDS, value)];
    }

    public static int forBand(double level) {
        return LEVEL_COLORS[bandOf(LEVELS, level)];
    }

    /**
     * Counts thresholds from the first while the value reaches them, so the thresholds must be
     * ascending. For example, against LEVELS 2.5 gives 2, 0.5 gives 0 and 9 gives 4. NaN reaches
     * none and gives 0.
     */
    private static int bandOf(double[] thresholds, double value) {
        int band = 0;
        while (band < thresholds.length && value >= thresholds[band]) {
            band++;
        }
        return band;
    }
}
