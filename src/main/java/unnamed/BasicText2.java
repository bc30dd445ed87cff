/*
 * Emits a text field as one reusable layout node inside a restart group. render creates the node
 * on first insertion or reuses it, pushes the text, the change handler and the modifier into it,
 * and then registers a block that calls render again with the same arguments when the group has to
 * be recomposed.
 */
package unnamed;

/** Text fields. */
public abstract class BasicText2 {
    static final LayoutApplier FIELD_APPLIER = new LayoutApplier("TextField");
    static final ComposerSlot SET_VALUE_HANDLER = new ComposerSlot(ComposerSlot.VALUE_HANDLER);

    /**
     * A text field showing value; a typed value goes to onValueChange while enabled. Keyboard
     * options and actions, line limits, the visual transformation, text layout, interactions,
     * cursor and decoration only shape editing and drawing, which the node tree stand-in leaves
     * out. Bit 4 of defaults leaves it enabled, bit 2 leaves the modifier out.
     */
    public static void render(String value, ValueTransform onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            ValueTransform onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, Composer composer, int changed,
            int changed1, int defaults) {
        composer.startRestartGroup(-454732590);
        // Masks of defaults: with 4 set, modifier is replaced by the empty Modifier, and with 8
        // set, enabled is taken as true whatever was passed. For example, defaults 12 gives
        // Modifier.INSTANCE and an enabled field.
        Modifier used = (defaults & 4) != 0 ? Modifier.INSTANCE : modifier;
        boolean usedEnabled = (defaults & 8) != 0 || enabled;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(FIELD_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_TEXT, composer, value);
        // A disabled field stores null as its handler instead of onValueChange, so typed input
        // reaches no callback.
        NodeUpdater.updateIfChanged(SET_VALUE_HANDLER, composer, usedEnabled ? onValueChange : null);
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, used);
        composer.endGroup(true);
        composer.endRestartGroup().block = (next, flags) -> {
            // The rerun gets the original modifier and enabled, not the resolved ones, so defaults
            // is applied the same way again; bit 0 of changed is set on the rerun.
            render(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                    visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, (Composer) next, changed | 1, changed1, defaults);
            return kotlin.Unit.INSTANCE;
        };
    }
}
