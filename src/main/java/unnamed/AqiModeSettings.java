/*
 * Maps each index choice to its device code and back.
 */
package unnamed;

/** The air-quality index the sensor shows, with the code it is written to the device as. */
public enum AqiModeSettings {
    UsEpa(0),
    AqhiPlus(1);

    public final int code;

    AqiModeSettings(int code) {
        this.code = code;
    }

    /** The value of a code as the device reports it; null for a code it doesn't know. */
    public static AqiModeSettings fromRaw(int code) {
        // A linear scan over the constants: 1 gives AqhiPlus, 2 gives null.
        for (AqiModeSettings value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
