/*
 * Iteration depends on an integer kind. Only kind 1 is handled, by casting source to Iterable.
 */
package unnamed;

import java.util.Iterator;

/** A sequence over a source: kind 1 reads an Iterable. */
public final class SequenceSource implements Iterable {
    public final int kind;
    public final Object source;

    public SequenceSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // Any other kind throws IllegalStateException when iterated, not when constructed.
        switch (kind) {
            case 1:
                return ((Iterable) source).iterator();
            default:
                throw new IllegalStateException("Unknown sequence source " + kind);
        }
    }
}
