/*
 * The same weight and fill arguments as WeightModifier, with no behaviour of its own added.
 */
package unnamed;

/** A weight in a row or column under the name some screens give it (see WeightModifier). */
public final class LayoutWeight extends WeightModifier {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
