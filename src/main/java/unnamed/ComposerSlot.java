/*
 * Implements every two-argument setter of the node tree as one class switched on an int kind, plus
 * a text joiner. Setter kinds cast the first argument to UiNode and write one of its fields from
 * the second. The shared instances pair names with kinds, and ComposerSlots hands them out.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas of the node tree, selected by kind: the node setters (node, value) and
 * the joiner that a chained modifier's toString folds its elements with (text, element).
 */
public class ComposerSlot implements Function2<Object, Object, Object> {
    public static final int MODIFIER = 0;
    public static final int TEXT = 1;
    public static final int MEASURE_POLICY = 2;
    public static final int LOCALS = 3;
    public static final int KEY_HASH = 4;
    public static final int JOIN = 5;
    public static final int VALUE_HANDLER = 6;
    /**
     * TITLE, BODY, SUBTITLE and ACCENT are the MODIFIER, LOCALS, MEASURE_POLICY and KEY_HASH
     * setters under other names.
     */
    public static final ComposerSlot TITLE = new ComposerSlot(MODIFIER);
    public static final ComposerSlot BODY = new ComposerSlot(LOCALS);
    public static final ComposerSlot SUBTITLE = new ComposerSlot(MEASURE_POLICY);
    public static final ComposerSlot ACCENT = new ComposerSlot(KEY_HASH);
    public static final ComposerSlot ELEMENT_JOINER = new ComposerSlot(JOIN);
    public final int kind;

    public ComposerSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nodeArg, Object value) {
        // JOIN is checked before the cast because its first argument is a String, not a UiNode.
        if (kind == JOIN) {
            String text = (String) nodeArg;
            // The first element becomes the text on its own, and later ones are appended after a
            // comma, so folding a and then b from an empty start gives "a, b".
            return text.isEmpty() ? String.valueOf(value) : text + ", " + value;
        }
        UiNode node = (UiNode) nodeArg;
        switch (kind) {
            case MODIFIER:
                node.modifier = (Modifier) value;
                break;
            case TEXT:
                node.text = (String) value;
                break;
            case MEASURE_POLICY:
                // The node stores the measure policy's toString text, not the policy object.
                node.kind = value.toString();
                break;
            case LOCALS:
                node.locals = (CompositionContext) value;
                break;
            case VALUE_HANDLER:
                node.onValueChange = (ValueTransform) value;
                break;
            // KEY_HASH lands here, and so does any kind not listed above, which then also needs an
            // Integer value.
            default:
                node.keyHash = (Integer) value;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
