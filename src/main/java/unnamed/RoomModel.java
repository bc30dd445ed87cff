/*
 * Wraps the single IndexInfo that the room's signal card displays.
 */
package unnamed;

/** A room as its signal card shows it: its air index. */
public final class RoomModel {
    public final IndexInfo airIndex;

    public RoomModel(IndexInfo airIndex) {
        this.airIndex = airIndex;
    }
}
