package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.time.Instant;
import java.time.ZonedDateTime;

/**
 * Applies a picked time of day to the base date and updates the bound state holders.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final ZonedDateTime $base;
   public final gh3 $instant$delegate;
   public final gh3 $error$delegate;
   public final gh3 $loading$delegate;
   public final gh3 $pending$delegate;

   public TimeSetListener(ZonedDateTime base, gh3 instant, gh3 error, gh3 loading, gh3 pending) {
      this.$base = base;
      this.$instant$delegate = instant;
      this.$error$delegate = error;
      this.$loading$delegate = loading;
      this.$pending$delegate = pending;
   }

   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      // Keeps the picked time within the last seven days.
      Instant instant = ((ZonedDateTime)RouteUtils.clamp(this.$base.withHour(hourOfDay).withMinute(minute).withSecond(0).withNano(0), ZonedDateTime.now().minusDays(7L), ZonedDateTime.now())).toInstant();
      this.$instant$delegate.setValue(instant);
      // A new valid pick clears any earlier error and the pending value.
      this.$error$delegate.setValue(null);
      ChainedClassHierarchyVisitor.internalDetailResolver$lambda$35$lambda$29$lambda$22(this.$loading$delegate, false);
      this.$pending$delegate.setValue(null);
   }
}
