/*
 * Handles a date picked in a date dialog. It builds a date-time from the chosen day and the
 * initial time of day, clamps it to the last seven days, and stores it as an instant. It then
 * clears the time selection and error states and marks the dialog closed.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.time.Instant;
import java.time.ZonedDateTime;

public final class DateRangePickerListener implements DatePickerDialog.OnDateSetListener {
    public final ZonedDateTime initialDateTime;
    public final BooleanState selectedInstant;
    public final BooleanState timeSelection;
    public final BooleanState dialogOpen;
    public final BooleanState errorState;

    public DateRangePickerListener(ZonedDateTime initialDateTime, BooleanState state, BooleanState state2, BooleanState state3, BooleanState state4) {
        this.initialDateTime = initialDateTime;
        this.selectedInstant = state;
        this.timeSelection = state2;
        this.dialogOpen = state3;
        this.errorState = state4;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, so month 0 becomes 1 (January). Hour, minute and zone
        // come from initialDateTime; seconds and nanoseconds are zero.
        ZonedDateTime selectedDateTime = ZonedDateTime.of(year, month + 1, day, this.initialDateTime.getHour(), this.initialDateTime.getMinute(), 0, 0, this.initialDateTime.getZone());
        // Keep the chosen date within the last seven days.
        ZonedDateTime coercedDateTime = (ZonedDateTime) RouteLinks.coerceInDateTime(selectedDateTime, ZonedDateTime.now().minusDays(7), ZonedDateTime.now());
        Instant instant = coercedDateTime.toInstant();
        this.selectedInstant.setValue(instant);
        // A new date invalidates any earlier time choice, so the time selection is reset.
        this.timeSelection.setValue(null);
        Flags.setBoolean(this.dialogOpen, false);
        // Any error from an earlier pick is cleared once a valid, clamped date is stored.
        this.errorState.setValue(null);
    }
}
