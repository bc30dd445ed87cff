/*
 * Click action that opens a system picker seeded from time. Kind 0 shows a date dialog limited to
 * the seven days up to the current moment; any other kind shows a time dialog. Both hand time and
 * the four BooleanState values to a listener object that receives the picked result.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.time.ZonedDateTime;
import kotlin.Unit;

public final class DateTimePickerLauncher implements ClickAction {
    public final int kind;
    public final Context context;
    public final ZonedDateTime time;
    public final BooleanState onCommit;
    public final BooleanState onDismiss;
    public final BooleanState onCancel;
    public final BooleanState onTimeout;

    public DateTimePickerLauncher(Context context, ZonedDateTime time, BooleanState onCommit, BooleanState onDismiss, BooleanState onCancel, BooleanState onTimeout, int kind) {
        this.kind = kind;
        this.context = context;
        this.time = time;
        this.onCommit = onCommit;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onTimeout = onTimeout;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DateRangePickerListener picker = new DateRangePickerListener(time, onCommit, onDismiss, onCancel, onTimeout);
                // DatePickerDialog counts months from 0 while ZonedDateTime counts from 1, hence
                // the minus one.
                DatePickerDialog dialog = new DatePickerDialog(
                        context,
                        picker,
                        time.getYear(),
                        time.getMonthValue() - 1,
                        time.getDayOfMonth()
                );
                long tz = System.currentTimeMillis();
                // 604800000 ms is seven days, so the earliest selectable date is one week before
                // now.
                long week = 604800000L;
                dialog.getDatePicker().setMinDate(tz - week);
                // The clock is read again for the upper bound, so it can be a few milliseconds
                // later than the value used for the lower bound.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return Unit.INSTANCE;
            default:
                TimeSetListener listener = new TimeSetListener(time, onCommit, onDismiss, onCancel, onTimeout);
                // false selects the 12-hour clock layout.
                new TimePickerDialog(context, listener, time.getHour(), time.getMinute(), false).show();
                return Unit.INSTANCE;
        }
    }
}
