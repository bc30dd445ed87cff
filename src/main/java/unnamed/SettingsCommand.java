/*
 * Holds a home's room-care preferences in the form kotlinx.serialization expects. There is a
 * per-field serializer table, a constructor that takes a bitmask of the fields read, and a copy
 * helper that takes a bitmask of the fields to keep.
 */
package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** A home's room-care preferences (the backend's RoomCarePreferences): pollen sensitivity and each room's setting by room id. */
public final class SettingsCommand {
    /** Slot 1: the rooms map, room id to that room's preference. */
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            (Function0) () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, RoomCarePreferenceSerializer.INSTANCE))};
    public final Boolean pollenSensitive;
    public final Map rooms;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public SettingsCommand(int seen, Boolean pollenSensitive, Map rooms) {
        this.pollenSensitive = pollenSensitive;
        // Only rooms checks its bit: a rooms field that was not read becomes an empty map, while
        // pollenSensitive is taken as given. For example, seen 1 gives empty rooms and seen 3
        // keeps them.
        this.rooms = (seen & 2) == 0 ? MapsKt.emptyMap() : rooms;
    }

    /** ChartFunction's name of copy. */
    public static SettingsCommand copyWith$default(SettingsCommand self, Boolean pollenSensitive, Map rooms, int mask) {
        // Forwards as is, so the same mask rules apply.
        return copy(self, pollenSensitive, rooms, mask);
    }

    /** A copy with the given preferences; bit 0 of mask keeps the pollen sensitivity, bit 1 the rooms. */
    public static SettingsCommand copy(SettingsCommand command, Boolean pollenSensitive, Map rooms, int mask) {
        // Passes seen 2 so the chosen rooms are always kept, even null. For example, mask 1 keeps
        // the old pollen setting and takes the new rooms, and mask 3 keeps both.
        return new SettingsCommand(2, (mask & 1) != 0 ? command.pollenSensitive : pollenSensitive, (mask & 2) != 0 ? command.rooms : rooms);
    }
}
