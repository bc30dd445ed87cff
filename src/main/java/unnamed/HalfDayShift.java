/*
 * Shifts the hour held in a ProgressState by twelve to move between halves of the day, picking the
 * direction from the mode fixed at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class HalfDayShift implements Callable2 {
    public final int mode;
    public final ProgressState clock;

    public HalfDayShift(int mode, ProgressState clock) {
        this.mode = mode;
        this.clock = clock;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ProgressState clock = this.clock;
        switch (mode) {
            case 0:
                // Mode 0 subtracts 12 only when ClockUtil.isPm reports true; every other mode adds
                // 12 only when it reports false.
                if (ClockUtil.isPm(clock)) {
                    clock.setValue(clock.getMode() - 12);
                }
                return unit;
            default:
                if (!ClockUtil.isPm(clock)) {
                    clock.setValue(clock.getMode() + 12);
                }
                return unit;
        }
    }
}
