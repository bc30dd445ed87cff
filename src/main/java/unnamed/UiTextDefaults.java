/*
 * One shared LiteralText built over an empty string.
 */
package unnamed;

/** The empty text. */
public final class UiTextDefaults {
    public static final UiText EMPTY = new LiteralText("");

    private UiTextDefaults() {
    }
}
