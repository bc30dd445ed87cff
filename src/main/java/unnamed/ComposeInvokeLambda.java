/*
 * Two-argument function object that re-invokes one of two composables with the captured modifier,
 * content and changed flags. classId picks the target, and the call supplies the composer as its
 * first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeInvokeLambda extends Lambda implements Function2 {
    public final int changed;
    public final Function2 content;
    public final Modifier data;
    public final int classId;

    public ComposeInvokeLambda(Modifier data, Function2 content, int changed, int classId) {
        super(2);
        this.classId = classId;
        this.data = data;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 content = this.content;
        int changed = this.changed;
        Modifier data = this.data;
        // classId 0 goes to ModifierContent.outdoorFitCard, which needs content to be a
        // MemoizedLambda or the cast throws ClassCastException; every other value goes to
        // ModifierContentAlt.invoke.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ModifierContent.outdoorFitCard(data, (MemoizedLambda) content, composer, MaskUtil.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) obj;
                ((Number) obj2).intValue();
                ModifierContentAlt.invoke(data, content, otherComposer, MaskUtil.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
