/*
 * Republishes AirQualityUtils' threshold arrays and word lookups unchanged. The arrays are the
 * same instances, so writing into one also changes AirQualityUtils' copy.
 */
package unnamed;

/**
 * Where each air metric moves to the next level, lowest first, and the level words and display
 * ranges: AirQualityUtils under the name that WidgetSupport and RoomsUiMapper give it.
 */
public final class AirThresholds {
    public static final double[] CO2 = AirQualityUtils.CO2_THRESHOLDS;
    public static final double[] IAQ = AirQualityUtils.IAQ_THRESHOLDS;
    public static final double[] NOX = AirQualityUtils.NOX_THRESHOLDS;
    public static final double[] VOC = AirQualityUtils.VOC_THRESHOLDS;
    public static final double[] PM10 = AirQualityUtils.PM10_THRESHOLDS;
    public static final double[] PM25 = AirQualityUtils.PM25_THRESHOLDS;

    private AirThresholds() {
    }

    /** A channel's display range (low, high), or null for an unknown channel. */
    public static ValuePair rangeFor(String key) {
        // Copies the first and second of AirQualityUtils' range into a ValuePair, keeping the null
        // for a key it does not know.
        ErrorCodeEntry range = AirQualityUtils.rangeForPollutant(key);
        return range == null ? null : new ValuePair(range.first, range.second);
    }

    public static int temperatureWordResId(double celsius) {
        return AirQualityUtils.temperatureWordResId(celsius);
    }

    public static int humidityWordResId(double percent) {
        return AirQualityUtils.humidityWordResId(percent);
    }

    public static int bandWordResId(int band) {
        return AirQualityUtils.bandWordResId(band);
    }
}
