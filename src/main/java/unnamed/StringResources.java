/*
 * Reads string resources during composition from the Context the composer provides through
 * LocalContext. load and format both end in stringResource, and load passes an empty argument
 * array.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringResources {
    private StringResources() {
    }

    /** The string resource, formatted with args, from the composition's context. */
    public static String stringResource(int resId, Object[] args, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return context.getResources().getString(resId, args);
    }

    /** The string resource, from the composition's context. */
    public static String load(int resId, Composer composer) {
        // Even with no arguments the string still goes through formatting, so a literal percent
        // sign in the resource needs escaping.
        return stringResource(resId, new Object[0], composer);
    }

    /** stringResource under the name other files call it by. */
    public static String format(int resId, Object[] args, Composer composer) {
        return stringResource(resId, args, composer);
    }
}
