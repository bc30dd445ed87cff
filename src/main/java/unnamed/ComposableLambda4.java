/*
 * Function2 adapter that calls one of two composable functions with the stored model, content and
 * changed flags, chosen by classId. Kotlin's Unit is always the return value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {
    public final int classId;
    public final ContextMenuModel model;
    public final MemoizedLambda content;
    public final int changed;

    public ComposableLambda4(ContextMenuModel model, MemoizedLambda content, int changed, int classId) {
        this.classId = classId;
        this.model = model;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        MemoizedLambda content = this.content;
        ContextMenuModel model = this.model;
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer uiComposer = (Composer) composer;
        // classId 0 renders MenuContent.content and any other value renders MenuLayout.layout,
        // each with the same arguments.
        switch (classId) {
            case 0:
                // The lowest bit is set in changed before it is passed through
                // MaskUtil.updateChangedFlags.
                MenuContent.content(model, content, uiComposer, MaskUtil.updateChangedFlags(changed | 1));
                return unit;
            default:
                MenuLayout.layout(model, content, uiComposer, MaskUtil.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
