/*
 * Holds one catalog category as an id, a display name and the list of its room types, stored as
 * passed in.
 */
package unnamed;

import java.util.List;

/**
 * A category of the room catalog (residential, commercial ...) with its room types in order.
 */
public final class RoomCategory {
    public final String id;
    public final String name;
    public final List rooms;

    public RoomCategory(String id, String name, List rooms) {
        this.id = id;
        this.name = name;
        this.rooms = rooms;
    }
}
