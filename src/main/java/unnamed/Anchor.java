/*
 * A mutable holder of one slot-table location that callers can reassign in place.
 */
package unnamed;

/** A position in a slot table; a negative location counts back from the table's end. */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
