/*
 * Restart block that reruns ValueCards.ComposeSurfaceContent. It passes the captured item,
 * modifier, spacing and content, and the composer it is invoked with.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart of ValueCards.ComposeSurfaceContent with its arguments. */
public final class SurfaceContentRestart implements Function2 {
    public final ColumnScopeHolder item;
    public final Modifier modifier;
    public final float spacing;
    public final MemoizedLambda content;
    public final int changed;

    public SurfaceContentRestart(ColumnScopeHolder item, Modifier modifier, float spacing, MemoizedLambda content, int changed) {
        this.item = item;
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is never read. The mask is the captured changed with its lowest bit
        // set, passed through MaskUtil.updateChangedFlags.
        ValueCards.ComposeSurfaceContent(item, modifier, spacing, content, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
