/*
 * A singleton AqiSource marker with no state; only its type and toString tell it apart.
 */
package unnamed;

/** The AQI from Open-Meteo ("open_meteo"). */
public final class OpenMeteoAqiSource implements AqiSource {
    public static final OpenMeteoAqiSource INSTANCE = new OpenMeteoAqiSource();

    private OpenMeteoAqiSource() {
    }

    @Override
    public String toString() {
        return "OpenMeteoAqiSource";
    }
}
