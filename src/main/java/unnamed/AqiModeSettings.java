package unnamed;

/** The air-quality index the sensor shows, with the code it is written to the device as. */
public enum AqiModeSettings {
    UsEpa(0),
    AqhiPlus(1);

    public final int code;

    AqiModeSettings(int code) {
        this.code = code;
    }
}
