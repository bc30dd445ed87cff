/*
 * Carries an AQI number and its band as a tile value, both stored as given.
 */
package unnamed;

/** A tile value: the air quality index and its band (0 best to 5 worst). */
public final class AqiValue extends OutdoorFitTileValue {
    public final int aqi;
    public final int band;

    public AqiValue(int aqi, int band) {
        this.aqi = aqi;
        this.band = band;
    }
}
