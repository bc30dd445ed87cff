package unnamed;

/** How the sensor reports volatile organic compounds, with the code it is written to the device as. */
public enum TvocModeSettings {
    Voc(0),
    Well(1);

    public final int code;

    TvocModeSettings(int code) {
        this.code = code;
    }
}
