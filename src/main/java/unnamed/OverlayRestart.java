/*
 * Restart lambda for a composable. It captures every argument of the route's frame, and each time
 * the runtime invokes it with a composer, it calls NavigationScreensKt.renderOverlay again with
 * exactly those arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composes the route's frame again with the same arguments. */
public final class OverlayRestart implements Function2 {
    private final AccountRepository homeService;
    private final RouteArgs routeArgs;
    private final DayRange dayRange;
    private final float bottomPadding;
    private final Action2 navigate;
    private final Action2 replaceRoute;
    private final Action1 onEvent;
    private final ClickAction onBack;
    private final int flags;

    public OverlayRestart(AccountRepository homeService, RouteArgs routeArgs, DayRange dayRange, float bottomPadding, Action2 navigate, Action2 replaceRoute, Action1 onEvent, ClickAction onBack, int flags) {
        this.homeService = homeService;
        this.routeArgs = routeArgs;
        this.dayRange = dayRange;
        this.bottomPadding = bottomPadding;
        this.navigate = navigate;
        this.replaceRoute = replaceRoute;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.flags = flags;
    }

    /**
     * The changed argument is ignored; the flags captured at construction are used instead.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // flags | 1 sets the lowest bit on every restart, whatever flags held. For example,
        // captured flags 0 reach renderOverlay as 1, and 6 as 7.
        NavigationScreensKt.renderOverlay(homeService, routeArgs, dayRange, bottomPadding, navigate, replaceRoute, onEvent, onBack, (Composer) composer, flags | 1);
        // Function2 must return a value; Unit stands for none.
        return kotlin.Unit.INSTANCE;
    }
}
