package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * One transform shared by several call sites; kind picks the branch and fixes how the seven slots
 * are cast, so a slot's type must match what its branch expects.
 */
// Here is 0 (as the default), a room's care preference stored in the settings; 1 (a chart's accessibility)
// and the factor chart's drawing are in ChartFunctionRest.
public final class ChartFunction implements ValueTransform {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ChartFunction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object transform(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 stores a per-room option into the settings map and clears the error state.
            default: {
                SettingsCommand self = (SettingsCommand) first;
                RoomCareRoom room = (RoomCareRoom) second;
                RoomCarePreference label = (RoomCarePreference) third;
                BooleanState onResult = (BooleanState) fourth;
                BooleanState onErrorMessage = (BooleanState) fifth;
                BooleanState errorFlag = (BooleanState) sixth;
                BooleanState onShowError = (BooleanState) seventh;
                boolean value = (Boolean) it;
                Map values = self.rooms;
                // A null map falls back to the serializer's default, no rooms.
                if (values == null) {
                    values = kotlin.collections.MapsKt.emptyMap();
                }
                String roomId = room.id;
                Integer labelValue = label.humidityTargetPct;
                RoomCarePreference optionValue = new RoomCarePreference(value, labelValue);
                Map mutableMap;
                // An empty map gets a one-entry immutable map. Otherwise a LinkedHashMap copy
                // keeps the existing order and replaces any earlier entry for this room id.
                if (values.isEmpty()) {
                    mutableMap = Collections.singletonMap(roomId, optionValue);
                } else {
                    LinkedHashMap copy = new LinkedHashMap<>(values);
                    mutableMap = copy;
                    copy.put(roomId, optionValue);
                }
                // The result is published before the error flags are cleared, in this order.
                onResult.setValue(SettingsCommand.copyWith$default(self, null, mutableMap, 1));
                onErrorMessage.setValue(Boolean.FALSE);
                Flags.setBoolean(errorFlag, false);
                onShowError.setValue(null);
                return unit;
            }
        }
    }
}
