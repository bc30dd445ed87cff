/*
 * Immutable: the three fields are set once and unchecked, so a null head or tail is kept as given.
 */
package unnamed;

/** Tracked keys in insertion order: the first, the last and each key's links. */
public final class TrackerState {
    public final Object head;
    public final Object tail;
    public final LinkMap links;

    public TrackerState(Object head, Object tail, LinkMap links) {
        this.head = head;
        this.tail = tail;
        this.links = links;
    }
}
