/*
 * Wraps the reported AQI as a boxed Integer, so it can be null, and stores it unchanged.
 */
package unnamed;

/** The signal of an AQI that is reported but not shown on the scale, as it came. */
public final class RawAqiSignalDetail implements SignalDetail {
    public final Integer aqi;

    public RawAqiSignalDetail(Integer aqi) {
        this.aqi = aqi;
    }
}
