/*
 * Carries one AQI number as a signal detail, stored as given.
 */
package unnamed;

/** The signal of an AQI within the scale (1 to 500). */
public final class AqiSignalDetail implements SignalDetail {
    public final int aqi;

    public AqiSignalDetail(int aqi) {
        this.aqi = aqi;
    }
}
