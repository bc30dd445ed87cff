/*
 * Targets one room by its integer id. equals, hashCode and toString depend on roomId alone, so two
 * routes for the same room are equal.
 */
package unnamed;

/** Tapping the widget opens its room. */
public final class RoomRoute implements WidgetRoute {
    public final int roomId;

    public RoomRoute(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RoomRoute && roomId == ((RoomRoute) obj).roomId;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which is consistent with equals comparing only roomId.
        return roomId;
    }

    @Override
    public String toString() {
        return "RoomRoute(roomId=" + roomId + ")";
    }
}
