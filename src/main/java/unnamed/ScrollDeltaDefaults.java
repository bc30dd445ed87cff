/*
 * The private constructor makes INSTANCE the only instance ever created.
 */
package unnamed;

/** The companion of ScrollDeltaProvider: one shared instance. */
public final class ScrollDeltaDefaults {
    public static final ScrollDeltaDefaults INSTANCE = new ScrollDeltaDefaults();

    private ScrollDeltaDefaults() {
    }
}
