/*
 * Reruns a text composable chosen by kind with the stored first and second arguments; only kind
 * 21, ContentSurface.ThemedText, is handled.
 */
package unnamed;

/** Restart blocks of text composables: kind selects the function re-run with its arguments. */
public final class ComposableRestarts implements ComposableFunction {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableRestarts(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 21:
                // changed | 1 sets bit 0; the incoming flags are not read.
                ContentSurface.ThemedText((TextStyle) first, (MemoizedLambda) second, (Composer) composer, changed | 1);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind throws, e.g. kind 3 gives "No restart block 3".
                throw new IllegalStateException("No restart block " + kind);
        }
    }
}
