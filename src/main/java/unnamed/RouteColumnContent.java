/*
 * Composable column content that renders the screen for the captured route, using the captured
 * home service, day range and navigation callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** Kind 0: a column's content: the route's screen. */
public final class RouteColumnContent implements Function3 {
    private final AccountRepository homeService;
    private final RouteArgs routeArgs;
    private final DayRange dayRange;
    private final Action2 navigate;
    private final Action2 replaceRoute;
    private final Action1 onEvent;
    private final ClickAction onBack;
    private final int kind;

    public RouteColumnContent(AccountRepository homeService, RouteArgs routeArgs, DayRange dayRange, Action2 navigate, Action2 replaceRoute, Action1 onEvent, ClickAction onBack, int kind) {
        this.homeService = homeService;
        this.routeArgs = routeArgs;
        this.dayRange = dayRange;
        this.navigate = navigate;
        this.replaceRoute = replaceRoute;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Ignores the scope and incoming changed flags and passes 0, so every invocation renders
        // the screen from the values captured at construction.
        NavigationScreensKt.renderScreen(homeService, routeArgs, dayRange, navigate, replaceRoute, onEvent, onBack, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
