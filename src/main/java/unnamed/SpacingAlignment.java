/*
 * Wraps an int kind as a value: equals and hashCode use only kind, and the hash is the kind
 * itself, so two instances of kind 2 are equal and share a hash.
 */
package unnamed;

/** The alignment of an arrangement's items along its axis, by kind (2: centred, as Errors(2) gives the others). */
public final class SpacingAlignment {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingAlignment && ((SpacingAlignment) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
