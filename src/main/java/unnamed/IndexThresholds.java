package unnamed;

/** The channels' band cut points (CO2_THRESHOLDS ...), which AirQualityUtils holds. */
public abstract class IndexThresholds extends AirQualityUtils {
}
