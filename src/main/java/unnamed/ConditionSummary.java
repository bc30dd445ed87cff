/*
 * Immutable holder of outdoor readings. Every numeric field is boxed, so each may be null, and the
 * constructor stores each argument as given without checks.
 */
package unnamed;

/**
 * The outdoor conditions shown: temperature (feels-like first) and humidity, the AQI and its band,
 * particulates, the notice and its detail, and the main extra value with its temperature and label.
 */
public final class ConditionSummary {
    public final Integer temperature;
    public final Integer humidity;
    public final Integer aqi;
    /**
     * aqiBand is stored as its own number; the constructor never derives it from aqi.
     */
    public final Integer aqiBand;
    /**
     * particulate is the only fractional reading, so it is held as a Double.
     */
    public final Double particulate;
    public final String notice;
    public final NoticeDetail noticeDetail;
    /**
     * The main extra value travels as three separate fields: mainTemperature, mainValue and
     * mainLabel.
     */
    public final Integer mainTemperature;
    public final Integer mainValue;
    public final String mainLabel;

    public ConditionSummary(Integer temperature, Integer humidity, Integer aqi, Integer aqiBand, Double particulate, String notice,
            NoticeDetail noticeDetail, Integer mainTemperature, Integer mainValue, String mainLabel) {
        this.temperature = temperature;
        this.humidity = humidity;
        this.aqi = aqi;
        this.aqiBand = aqiBand;
        this.particulate = particulate;
        this.notice = notice;
        this.noticeDetail = noticeDetail;
        this.mainTemperature = mainTemperature;
        this.mainValue = mainValue;
        this.mainLabel = mainLabel;
    }
}
