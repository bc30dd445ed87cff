/*
 * Acts as the restart block for the unavailable screen. It stores the five arguments and, when
 * Compose invokes it, calls showShellUnavailable with them again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composes the unavailable message again with the same arguments. */
public final class UnavailableRestart implements Function2 {
    private final String title;
    private final String detail;
    private final DayRange dayRange;
    private final ClickAction onBack;
    private final int flags;

    public UnavailableRestart(String title, String detail, DayRange dayRange, ClickAction onBack, int flags) {
        this.title = title;
        this.detail = detail;
        this.dayRange = dayRange;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument passed in is ignored; the saved flags are reused with their lowest
        // bit set.
        NavigationScreensKt.showShellUnavailable(title, detail, dayRange, onBack, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
