/*
 * Time-picker callback that applies the picked hour and minute to a base date-time and stores the
 * resulting instant in shared UI state. It also clears the error and pending values and turns
 * loading off.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.time.Instant;
import java.time.ZonedDateTime;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final ZonedDateTime $base;
   public final BooleanState $instant$delegate;
   public final BooleanState $error$delegate;
   public final BooleanState $loading$delegate;
   public final BooleanState $pending$delegate;

   public TimeSetListener(ZonedDateTime base, BooleanState instant, BooleanState error, BooleanState loading, BooleanState pending) {
      this.$base = base;
      this.$instant$delegate = instant;
      this.$error$delegate = error;
      this.$loading$delegate = loading;
      this.$pending$delegate = pending;
   }

   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      // Keeps the picked time within the last seven days.
      Instant instant = ((ZonedDateTime)RouteLinks.coerceInDateTime(this.$base.withHour(hourOfDay).withMinute(minute).withSecond(0).withNano(0), ZonedDateTime.now().minusDays(7L), ZonedDateTime.now())).toInstant();
      this.$instant$delegate.setValue(instant);
      this.$error$delegate.setValue(null);
      Flags.setBoolean(this.$loading$delegate, false);
      this.$pending$delegate.setValue(null);
   }
}
