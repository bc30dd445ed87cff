/*
 * Wraps a two-dimensional bias alignment as a modifier element; equality and hashing delegate to
 * the alignment, so elements holding equal alignments are interchangeable.
 */
package unnamed;

/** A modifier element placing its node in its box by the alignment. */
public final class AlignmentElement implements Modifier.Element {
    public final BiasAlignment2D alignment;

    public AlignmentElement(BiasAlignment2D alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentElement && ((AlignmentElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
