/*
 * Maps a channel key and a reading to a ChannelLevel, and picks the highest-scoring level from a
 * list. Temperature and humidity use AirQualityUtils' comfort and humidity bands. The pollutant
 * channels use their threshold tables through CollectionUtils.channelLevel, with the low end of
 * the pollutant's range as the floor.
 */
package unnamed;

import java.util.List;

/** A reading's level on its channel (RoomsUiMapper's metric rows, gauges and worst channel). */
public final class AirLevels {
    private AirLevels() {
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils.listOf(elements);
    }

    /** The level furthest up its scale (band, then how far through it); null when no level is given. */
    public static ChannelLevel worstOf(List levels) {
        // Null entries are skipped, and a tie keeps the earlier level because the comparison is
        // strict. An empty or all-null list returns null.
        ChannelLevel worst = null;
        for (Object each : levels) {
            ChannelLevel level = (ChannelLevel) each;
            if (level != null && (worst == null || level.score() > worst.score())) {
                worst = level;
            }
        }
        return worst;
    }

    public static ChannelLevel levelFromThresholds(String key, Double value, double[] thresholds, double floor) {
        return CollectionUtils.channelLevel(key, value, thresholds, floor);
    }

    /** A channel's level for a reading on AirQualityUtils' scales; null without a value or for another channel. */
    public static ChannelLevel channelFor(String key, Double value) {
        // A null value returns null before the key is read. The key itself must not be null,
        // because a switch on a null String throws NullPointerException.
        if (value == null) {
            return null;
        }
        double[] thresholds;
        switch (key) {
            case "temperature":
                return temperatureClass(value);
            case "humidity":
                return humidityClass(value);
            case "co2":
                thresholds = AirQualityUtils.CO2_THRESHOLDS;
                break;
            case "iaq":
                thresholds = AirQualityUtils.IAQ_THRESHOLDS;
                break;
            case "voc":
                thresholds = AirQualityUtils.VOC_THRESHOLDS;
                break;
            case "nox":
                thresholds = AirQualityUtils.NOX_THRESHOLDS;
                break;
            case "pm25":
                thresholds = AirQualityUtils.PM25_THRESHOLDS;
                break;
            case "pm10":
                thresholds = AirQualityUtils.PM10_THRESHOLDS;
                break;
            default:
                return null;
        }
        // The floor is the first element of rangeForPollutant's pair, unboxed to a double. Only
        // the six pollutant keys with a threshold table reach this call.
        return levelFromThresholds(key, value, thresholds, ((Number) AirQualityUtils.rangeForPollutant(key).first).doubleValue());
    }

    /** Temperature's comfort band (0 from 20 to 24 degrees); the comfort bands hold no edges to be part-way through. */
    public static ChannelLevel temperatureClass(double celsius) {
        return new ChannelLevel("temperature", AirQualityUtils.comfortLevel(celsius));
    }

    public static ChannelLevel humidityClass(double percent) {
        return new ChannelLevel("humidity", AirQualityUtils.humidityBand(percent));
    }
}
