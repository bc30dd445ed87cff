/*
 * Helpers for composable and toString code: two of them wrap their work in a replaceable group,
 * and the rest build strings by concatenation. groupedStringResource consumes the context from
 * composer but opens and ends its group on groupComposer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** A when without a matching branch inside a replaceable group: the group closes and the error is handed back to throw. */
    public static RuntimeException invalidBranch(Composer composer, int key, boolean isNode) {
        // The group is started and ended before returning, so group nesting stays balanced even
        // though the caller then throws.
        composer.startReplaceableGroup(key);
        composer.endGroup(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The string resource from the composition's context, read in its own replaceable group. */
    public static String groupedStringResource(Composer composer, int key, int resId, Composer groupComposer, boolean isNode) {
        groupComposer.startReplaceableGroup(key);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        String text = context.getResources().getString(resId);
        groupComposer.endGroup(isNode);
        return text;
    }

    /** The five parts joined, as a toString builds its text. */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Appends the last value and the closing text to a toString under way. */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The prefix followed by the value, as Kotlin's string template writes it. */
    public static String prefixed(int value, String prefix) {
        // Value comes first in the parameters but last in the result: (5, "n=") gives "n=5".
        return prefix + value;
    }
}
