package unnamed;

/** The settings a repository starts with; DEFAULT is the app's. */
public final class Config2 {
    public static final Config2 DEFAULT = new Config2();
}
