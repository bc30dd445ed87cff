/*
 * Renders the picker's time as editable text and parses each edit back into the picker's hour and
 * minute.
 */
package unnamed;

/** A time picker (kind 1): a field showing the picked time as HH:MM; a typed valid time becomes the picked hour and minute. */
public final class TimePickerContent implements ComposableFunction {
    public final TimePickerState picker;
    public final int kind;

    public TimePickerContent(TimePickerState picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ValueTransform onValueChange = value -> {
            PairValue time = TimeFormatUtils.parse((String) value);
            // Text that parse turns into null leaves both values untouched, so a partial or
            // malformed entry changes nothing.
            if (time != null) {
                // Both parts are cast to Integer, and the hour is set before the minute.
                picker.hour.setValue((Integer) time.first);
                picker.minute.setValue((Integer) time.second);
            }
            return kotlin.Unit.INSTANCE;
        };
        BasicText2.render(picker.time(), onValueChange, null, true, null, null, null, true, 1, 1, null, null, null, null, null,
                (Composer) composer, 0, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
