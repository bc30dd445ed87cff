/*
 * Emits a progress node into a composition. On first insertion it creates the node through
 * PROGRESS_APPLIER, on later passes it reuses that node, and it writes the modifier only when it
 * has changed.
 */
package unnamed;

/** Progress indicators: a node that shows work going on (the node tree stand-in draws no spinner). */
public abstract class ProgressIndicator {
    static final LayoutApplier PROGRESS_APPLIER = new LayoutApplier("Progress");

    /** An indeterminate circular indicator; its colours, stroke and gap only shape drawing. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(PROGRESS_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
        composer.endGroup(true);
    }
}
