/*
 * Wraps content in one layout node that carries the modifier. content runs inside that node's
 * group, and the group registers body 1 so that it can rerun.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Content laid out inside a node that carries the caller's modifier; its restart block is ComposeInvokeLambda's body 1. */
public abstract class ModifierContentAlt {
    public static void invoke(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1170215590);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
        // content always runs, with 0 as its change bits; there is no skip path here.
        content.invoke(composer, 0);
        composer.endGroup(true);
        composer.endRestartGroup().block = new ComposeInvokeLambda(modifier, content, changed, 1);
    }
}
