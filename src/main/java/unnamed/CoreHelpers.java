/*
 * Three static helpers with no state of their own: a coroutine scope built on a given context,
 * null-aware equality, and a titled section that draws its rows one after another.
 */
package unnamed;

import java.util.Objects;

/** Small helpers the notification settings call: a scope on a context, equality, and a settings section of rows. */
public abstract class CoreHelpers {
    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        // CoroutineScope adds a Job when the context has none, so the scope it returns can be
        // cancelled.
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal and one null is unequal to anything else; otherwise a.equals(b)
        // decides.
        return Objects.equals(a, b);
    }

    /** A titled settings section whose rows are the given contents, in order. */
    public static void settingsSection(String title, MemoizedLambda[] rows, Composer composer, int changed) {
        // The changed argument is not passed on: Section receives 0, and each row is invoked with
        // ColumnScopeHolder.INSTANCE and 0.
        SettingsComponents.Section(title, ComposableLambdaFactory.rememberComposableLambda(-1398257410, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            for (MemoizedLambda row : rows) {
                row.invoke(ColumnScopeHolder.INSTANCE, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
    }
}
