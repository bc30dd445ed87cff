/*
 * Builds a WeightModifier under another type name; equality still compares only weight and fill.
 */
package unnamed;

/** A row or column child's weight (WeightModifier) under the name some screens give it. */
public final class WeightElement extends WeightModifier {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
