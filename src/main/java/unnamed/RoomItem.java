/*
 * Holds only the room name that a summary card displays.
 */
package unnamed;

/** A room as its summary card names it. */
public final class RoomItem {
    public final String name;

    public RoomItem(String name) {
        this.name = name;
    }
}
