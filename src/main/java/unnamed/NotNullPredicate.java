/*
 * A ValueTransform selected by kind. Only kind 12 is handled, and it returns a Boolean that says
 * whether the item is null.
 */
package unnamed;

/** Predicates of sequences: kind 12 holds for a null item (a not-null filter keeps the items for which it fails). */
public final class NotNullPredicate implements ValueTransform {
    public final int kind;

    public NotNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        // Any other kind throws IllegalStateException on the first transform call, not at
        // construction.
        if (kind != 12) {
            throw new IllegalStateException("Unknown predicate " + kind);
        }
        return item == null;
    }
}
