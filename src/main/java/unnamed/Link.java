/*
 * An immutable pair of neighbour keys; an update makes a new Link instead of changing an existing
 * one.
 */
package unnamed;

/** A key's neighbours in insertion order (Sentinels.UNSET where there is none). */
public final class Link {
    public final Object prev;
    public final Object next;

    public Link(Object prev, Object next) {
        this.prev = prev;
        this.next = next;
    }
}
