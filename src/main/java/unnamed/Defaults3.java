package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_VALUE;

    static {
        // The initializer reads another class's constant only to force that class to initialize
        // first.
        DEFAULT_VALUE = 0;
        // Reading the field makes sure ConstantsSource is initialized.
        int ignored = ConstantsSource.DEFAULT;
    }
}
