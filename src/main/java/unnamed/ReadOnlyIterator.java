/*
 * Subclasses supply hasNext and next; remove is final here, so no subclass can turn removal back
 * on.
 */
package unnamed;

import java.util.Iterator;

/** An iterator over an immutable collection: remove throws. */
public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
