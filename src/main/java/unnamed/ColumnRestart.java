/*
 * Holds renderColumn's arguments so it can be called again with a new composer; invoke never reads
 * its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composes the scrolling column again with the same arguments. */
public final class ColumnRestart implements Function2 {
    private final float bottomPadding;
    private final MemoizedLambda content;
    private final int flags;
    private final int defaults;

    public ColumnRestart(float bottomPadding, MemoizedLambda content, int flags, int defaults) {
        this.bottomPadding = bottomPadding;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // | 1 sets the lowest bit of flags and keeps the others, so 6 becomes 7.
        NavigationScreensKt.renderColumn(bottomPadding, content, (Composer) composer, flags | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
