/*
 * Holds no state. INSTANCE is the one value that callers share.
 */
package unnamed;

/** The default scroll settings a composition local starts with. */
public final class ScrollDefaults {
    public static final ScrollDefaults INSTANCE = new ScrollDefaults();
}
