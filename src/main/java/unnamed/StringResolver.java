package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** String resources read in a composition, from the context the host provides. */
public abstract class StringResolver {
    public static String stringResource(int id, Composer composer) {
        return context(composer).getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return context(composer).getString(id, formatArgs);
    }

    public static String M(int id, Composer composer) {
        return stringResource(id, composer);
    }

    private static Context context(Composer composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
    }

    public static String resolveFormatted(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    /** The plural resource id for quantity, formatted with formatArgs. */
    public static String resolvePlural(int id, int quantity, Object[] formatArgs, Composer composer) {
        return context(composer).getResources().getQuantityString(id, quantity, formatArgs);
    }
}
