/*
 * Implements SignalDetail with one boxed Integer, aqi, kept as given.
 */
package unnamed;

/** The pollen signal, with the AQI on the scale (null when none). */
public final class PollenSignalDetail implements SignalDetail {
    public final Integer aqi;

    public PollenSignalDetail(Integer aqi) {
        this.aqi = aqi;
    }
}
