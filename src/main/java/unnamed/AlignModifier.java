/*
 * Wraps a horizontal bias as a modifier element with value equality: two elements compare and hash
 * alike exactly when their biases are equal.
 */
package unnamed;

/** A modifier element placing its node horizontally in its column by the bias. */
public final class AlignModifier implements Modifier.Element {
    public final HorizontalBias alignment;

    public AlignModifier(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignModifier && ((AlignModifier) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
