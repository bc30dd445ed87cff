/*
 * A static slot for the help icon, null until it is first built.
 */
package unnamed;

/** The outlined help icon of a forecast slot of unknown kind, built once by the slot card. */
public final class HelpOutlineIconCache {
    public static VectorIcon icon;

    private HelpOutlineIconCache() {
    }
}
