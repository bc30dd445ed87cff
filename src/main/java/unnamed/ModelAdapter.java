/*
 * Emits a text node that holds its text and modifier, and forwards uniform padding to
 * PaddingModifier.
 */
package unnamed;

/** Basic composables that emit nodes of the UI tree. */
public abstract class ModelAdapter {
    /**
     * Emits a text node showing text, with modifier. The style, overflow, wrapping, line limits
     * and auto size only shape drawing, which the node tree stand-in leaves out.
     */
    public static void basicText(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
            int minLines, AutoSizeSpec autoSize, Composer composer, int changed, int defaults) {
        // A fresh node is created only while the composer is inserting; otherwise the node already
        // at this position is reused. Text and modifier are the only values handed on to it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.TEXT_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_TEXT, composer, text);
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
        composer.endGroup(true);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifier.padding(modifier, all);
    }
}
