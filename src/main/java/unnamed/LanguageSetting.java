package unnamed;

/** The sensor's display language, with the code it is written to the device as. */
public enum LanguageSetting {
    English(0),
    FrenchCanada(1);

    public final int code;

    LanguageSetting(int code) {
        this.code = code;
    }
}
