/*
 * Renders two pieces of back-navigation content, chosen by which invoke is called. The
 * three-argument form reads a PageState from first and shows the shell-unavailable screen for its
 * current device. The two-argument form reads a DayRange from first and shows one back button
 * labelled with that range. Both use the same onBack action, which onBack() also exposes.
 */
package unnamed;

import com.caldevik.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * 16: a column's content saying that the page's device is not in the home, with back; 17: a bar
 * with back to the day range.
 */
public final class BackContent implements Function2, Function3 {
    private final int kind;
    private final Object first;
    private final ClickAction onBack;

    public BackContent(int kind, Object first, ClickAction onBack) {
        this.kind = kind;
        this.first = first;
        this.onBack = onBack;
    }

    /** Where back leads (a screen with a back of its own takes it from the bar). */
    public ClickAction onBack() {
        return onBack;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // In this form first must be a PageState, and in the other form a DayRange; the wrong type
        // fails the cast.
        PageState page = (PageState) first;
        String deviceId = page.currentRoute().deviceId();
        // The device id follows a "#", so id 42 is shown as "#42".
        NavigationScreensKt.showShellUnavailable(StringResources.stringResource(R.string.nav_device_missing, new Object[0], composer), "#" + deviceId, page.dayRange, onBack, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String day = DayRangeLabels.label((DayRange) first, composer);
        ScreenSupport.button(StringResources.stringResource(R.string.shell_unavailable_back_format, new Object[]{day}, composer), onBack, composer);
        return kotlin.Unit.INSTANCE;
    }
}
