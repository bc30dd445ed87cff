/*
 * Immutable state for the configure screen, storing the room list, the saved room id and the
 * default room's label exactly as passed.
 */
package unnamed;

import java.util.List;

/**
 * The rooms the configure screen offers, the room saved for the widget (null: it follows the default
 * room) and the label of the default room.
 */
public final class ConfigureRoomsState implements ConfigureScreenState {
    public final List<WidgetRoomOption> rooms;
    public final Integer storedRoom;
    public final String defaultRoomLabel;

    public ConfigureRoomsState(List<WidgetRoomOption> rooms, Integer storedRoom, String defaultRoomLabel) {
        // The list is kept by reference; the constructor does not copy it.
        this.rooms = rooms;
        this.storedRoom = storedRoom;
        this.defaultRoomLabel = defaultRoomLabel;
    }
}
