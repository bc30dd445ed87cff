/*
 * Static wrappers that pass a resource id and the composer straight to StringResolver. Four
 * different names reach the same plain string lookup.
 */
package unnamed;

/** String resources under the name some composables call them by (see StringResolver). */
public final class LogUtil {
    private LogUtil() {
    }

    /** The painter of a drawable resource (StringResolver.imageResource). */
    public static ImageResource painter(int id, Composer composer) {
        return StringResolver.imageResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return StringResolver.stringResource(id, composer);
    }

    /** A shadow of elevation under the node's shape in the spot colour; the node tree stand-in keeps it and draws nothing. */
    public static Modifier dropShadow(Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int defaults) {
        // The Paint element is appended with then, so it follows whatever the modifier already
        // holds. It carries the name "shadow", the spot colour wrapped in ColorUtil, the shape and
        // the elevation.
        return modifier.then(new Backgrounds.Paint("shadow", new ColorUtil(spotColor), shape, elevation));
    }

    public static String stringRes(int id, Composer composer) {
        return StringResolver.stringResource(id, composer);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        // The format arguments go to StringResolver's formatting overload, which fills them into
        // the resource's placeholders.
        return StringResolver.stringResource(id, formatArgs, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResolver.stringResource(id, composer);
    }
}
