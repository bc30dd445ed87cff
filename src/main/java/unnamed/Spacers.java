/*
 * Emits a childless layout node. The modifier is first materialized against the composer. A node
 * is created while inserting and reused otherwise, then its modifier is set through SET_MODIFIER
 * and the group is closed.
 */
package unnamed;

/** The spacer: an empty node that only takes the room its modifier gives it. */
public abstract class Spacers {
    static final LayoutApplier SPACER_APPLIER = new LayoutApplier("Spacer");

    public static void spacer(Composer composer, Modifier modifier) {
        Modifier materialized = ComposedModifiers.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(SPACER_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, materialized);
        composer.endGroup(true);
    }
}
