/*
 * Applies a modifier to the current node and returns a checked weight element for a row or column
 * child.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Weight modifiers of a row's or column's children. */
public abstract class WeightModifiers {
    /** Sets modifier on the current node through setModifier, and gives a child's weight modifier. */
    public static WeightModifier setModifierWithWeight(Composer composer, Modifier modifier, Function2 setModifier, float weight, boolean fill) {
        NodeUpdater.updateIfChanged(setModifier, composer, modifier);
        // The test is negated so that NaN, which fails every comparison, is reported too; the
        // node's modifier has already been updated by this point.
        if (!(weight > 0.0F)) {
            Checks.illegalArgument("invalid weight; must be greater than zero");
        }
        // Positive infinity becomes Float.MAX_VALUE.
        return new WeightModifier(Math.min(weight, Float.MAX_VALUE), fill);
    }
}
