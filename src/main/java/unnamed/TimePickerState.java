/*
 * Keeps the hour and minute in settable FloatState holders and formats them on demand; is24Hour is
 * fixed at construction.
 */
package unnamed;

/** A time picker's picked hour and minute, and whether it shows a 24-hour clock. */
public final class TimePickerState {
    public final FloatState<Integer> hour;
    public final FloatState<Integer> minute;
    public final boolean is24Hour;

    public TimePickerState(int hour, int minute, boolean is24Hour) {
        this.hour = new FloatState<>(hour);
        this.minute = new FloatState<>(minute);
        this.is24Hour = is24Hour;
    }

    /** The picked time as HH:MM. */
    public String time() {
        // Values are read at each call, so a newly set hour shows in the next result.
        return TimeFormatUtils.format(hour.getValue(), minute.getValue());
    }
}
