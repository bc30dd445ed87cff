/*
 * Exposes ClickableHelper's clickable under a second class name and holds one shared icon field.
 */
package unnamed;

/** Clickable modifiers under the class name some screens use (see ClickableHelper). */
public abstract class Clickables extends ClickableHelper {
    /** The notification permission row's icon (ChannelPermissionSection), built once. */
    public static VectorIcon appSettingsIcon;

    /** Bits of defaults as in clickable; bit 8, which the callers set, names no parameter here. */
    public static Modifier clickable$default(Modifier modifier, boolean enabled, String label, ClickableOptions role, Callable2 onClick, int defaults) {
        // defaults is passed on whole, and clickable reads only bits 1, 2 and 4.
        return clickable(modifier, enabled, label, role, onClick, defaults);
    }
}
