/*
 * Draws one location row of a device's settings, with index choosing between category and type. It
 * shows the matching label, or the unavailable text when that label is null, passes hasRoom
 * through to the row, and its click sets the picker flag to true.
 */
package unnamed;

import com.caldevik.app.R;
import kotlin.Unit;

/** A device's location row (index 0 the room's category, 1 its type): the label, or the unavailable text; a click opens the location picker. */
public final class DeviceLocationRow implements ComposableFunction3 {
    public final RoomLabels labels;
    public final String unavailable;
    public final boolean hasRoom;
    public final StateHolder showPicker;
    public final int index;

    public DeviceLocationRow(RoomLabels labels, String unavailable, boolean hasRoom, StateHolder showPicker, int index) {
        this.labels = labels;
        this.unavailable = unavailable;
        this.hasRoom = hasRoom;
        this.showPicker = showPicker;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        Composer composer = (Composer) c;
        // The second argument is false only when flags & 17 equals 16, e.g. flags 16; flags 0 or
        // 17 pass true.
        if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 17) != 16)) {
            String label = index == 0 ? labels.category : labels.type;
            SettingsScreens.ToggleRow(AppIcons.smallIcon(), StringResolver.stringResource(index == 0 ? R.string.dsf_field_room_category : R.string.dsf_field_room_type, composer),
                    StringResolver.stringResource(R.string.dsf_field_room_copy, composer), label != null ? label : unavailable, hasRoom, () -> {
                        ((FloatState) showPicker).setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
