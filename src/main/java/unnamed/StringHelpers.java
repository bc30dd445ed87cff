package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** The string resource from the composition's context, read in its own replaceable group. */
    public static String groupedStringResource(Composer composer, int key, int resId, Composer groupComposer, boolean isNode) {
        groupComposer.startReplaceableGroup(key);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        String text = context.getResources().getString(resId);
        groupComposer.endGroup(isNode);
        return text;
    }
}
