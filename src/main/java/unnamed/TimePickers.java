/*
 * Creates a picker state once per remembered slot.
 */
package unnamed;

/** Time pickers: the remembered state of a picker opened at an hour and minute. */
public abstract class TimePickers {
    public static TimePickerState rememberState(int hour, int minute, Composer composer, boolean is24Hour) {
        Object slot = composer.rememberedValue();
        // Once the slot is filled, new hour, minute and is24Hour arguments are ignored and the
        // first state is returned.
        if (slot == ComposerEmptyMarker.EMPTY) {
            slot = new TimePickerState(hour, minute, is24Hour);
            composer.updateRememberedValue(slot);
        }
        return (TimePickerState) slot;
    }
}
