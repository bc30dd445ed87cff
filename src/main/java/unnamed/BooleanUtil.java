/*
 * Collects small composable helpers: a compound-key reader, a remembered row lambda, a
 * back-handler adapter and a close-button footer.
 */
package unnamed;

/** The base of the helper classes that extend it (BaseDelegate); the files that call it add their members. */
public abstract class BooleanUtil {
    /** The device location section's closing row: the note on what the location is used for. */
    /** The composition's compound key hash at this point, as an int. */
    public static int compositeKeyHash(Composer composer) {
        // Long.hashCode XORs the high and low 32 bits, so two different 64-bit hashes can give the
        // same int.
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static final MemoizedLambda EXTRA_ROW = new MemoizedLambda(-1619817848, new ComposeContentLambda(10), false);

    /** While enabled, system back runs onBack (MiscScreens.backHandler). */
    public static void backHandler(boolean enabled, Callable2 onBack, Composer composer, int changed) {
        // A ClickAction is passed on as it is; any other Callable2 is wrapped by a method
        // reference to its call.
        MiscScreens.backHandler(enabled, onBack instanceof ClickAction ? (ClickAction) onBack : onBack::call, composer, changed);
    }

    /** The air reference card's footer: a close button that runs onClose. */
    public static void showFooter(Callable2 onClose, Composer composer, int changed) {
        ScreenSupport.button(StringResources.stringResource(com.caldevik.app.R.string.nav_close, new Object[0], composer), onClose::call, composer);
    }
}
