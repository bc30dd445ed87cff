/*
 * Maps each TVOC mode to its device code. fromRaw scans the constants linearly, so 1 gives Well
 * and an unknown code such as 2 gives null.
 */
package unnamed;

/** How the sensor reports volatile organic compounds, with the code it is written to the device as. */
public enum TvocModeSettings {
    Voc(0),
    Well(1);

    public final int code;

    TvocModeSettings(int code) {
        this.code = code;
    }

    /** The value of a code as the device reports it; null for a code it doesn't know. */
    public static TvocModeSettings fromRaw(int code) {
        for (TvocModeSettings value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
