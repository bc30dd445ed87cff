package unnamed;

/** The sensor's display language, with the code it is written to the device as. */
public enum LanguageSetting {
    English(0),
    FrenchCanada(1);

    public final int code;

    LanguageSetting(int code) {
        this.code = code;
    }

    /** The value of a code as the device reports it; null for a code it doesn't know. */
    public static LanguageSetting fromRaw(int code) {
        // Each code belongs to one value, so the first match is the only match.
        for (LanguageSetting value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
