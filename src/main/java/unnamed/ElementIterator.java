/*
 * Walks an array-backed map's keys or values, or an array-backed set's elements, by position, with
 * kind choosing which one. size is captured when the iterator is built and lowered by each remove
 * made through it, so the bound stays in step with the backing store. Changes made to the source
 * by other means are not seen.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, MutableIteratorMarker {
    /**
     * Position of the next element to return. After next it is one past the element just returned.
     */
    public int index;
    /**
     * Set by next and cleared by remove, so remove succeeds at most once per call to next.
     */
    public boolean canRemove;
    public int size;
    // 0: map keys, 1: map values, 2: set elements
    public int kind;
    public Object source;

    public ElementIterator(ArraySetBase set) {
        this(set.size);
        this.kind = 2;
        this.source = set;
    }

    public ElementIterator(int size) {
        this.size = size;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            int kind = this.kind;
            Object source = this.source;
            Object element;
            switch (kind) {
                case 0:
                    element = ((ArrayMapBase) source).keyAt(i);
                    break;
                case 1:
                    element = ((ArrayMapBase) source).valueAt(i);
                    break;
                default:
                    element = ((ArraySetBase) source).values[i];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return element;
        }
        // Past the end, noSuchElement is reported; null comes back only if that call returns.
        Logger2.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            CoroutineErrors.illegalState("Call next() before removing an element.");
            return;
        }
        // Steps back to the element just returned and removes it there. The following element
        // shifts into that slot and is returned next; for example, after next returns index 2,
        // index goes back to 2.
        int i = this.index - 1;
        this.index = i;
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
            case 1:
                ((ArrayMapBase) source).removeAt(i);
                break;
            default:
                ((ArraySetBase) source).removeAt(i);
                break;
        }
        // Shrinks the bound to match the one-element-smaller source, so hasNext still stops at the
        // true end.
        this.size--;
        this.canRemove = false;
    }

    public ElementIterator(ArrayMapBase map, int i) {
        this(map.count);
        // i becomes kind, so 0 iterates keys and 1 iterates values.
        this.kind = i;
        this.source = map;
    }
}
