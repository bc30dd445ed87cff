/*
 * Holds the heat signal's two nullable values as a SignalDetail: a temperature in °C and an AQI.
 */
package unnamed;

/** The heat signal: the temperature when it is 32 °C or above, and the AQI on the scale (either may be null). */
public final class HeatSignalDetail implements SignalDetail {
    public final Double temperatureC;
    public final Integer aqi;

    public HeatSignalDetail(Double temperatureC, Integer aqi) {
        this.temperatureC = temperatureC;
        this.aqi = aqi;
    }
}
