/*
 * Joins two chains in order, and forwards composition-time materializing and symmetric padding to
 * their helpers.
 */
package unnamed;

/** Modifier helpers the screens call: a chain with a layout style after it, and a chain made in the composition. */
public abstract class ModifierHelpers {
    /** The modifier followed by the layout style (its fill). */
    public static Modifier clipWithPadding(Modifier modifier, Modifier layoutStyle) {
        // If layoutStyle is the empty chain, the result is modifier itself; if modifier is empty,
        // the result is layoutStyle itself.
        return modifier.then(layoutStyle);
    }

    /** The modifier's composed elements made in the composition (see ComposedModifiers.materialize). */
    public static Modifier applyDefaultBackgroundGroup(Composer composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    /** Horizontal and vertical padding (see PaddingModifier.paddingSymmetricDefaults). */
    public static Modifier paddingHorizontalVerticalDefault(float horizontal, float vertical, int defaults, Modifier modifier) {
        return PaddingModifier.paddingSymmetricDefaults(horizontal, vertical, defaults, modifier);
    }
}
