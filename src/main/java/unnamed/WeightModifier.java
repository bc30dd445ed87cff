/*
 * Carries one child's weight and fill flag; two instances are equal when both values match, and a
 * WeightElement can equal a plain WeightModifier because equals tests instanceof.
 */
package unnamed;

/** A modifier element giving its node weight of the space left in its row or column (filling it when fill). */
public class WeightModifier implements Modifier.Element {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
