/*
 * A composable body that feeds its captured route values into RouteColumnContent and renders that
 * column with the stored bottom padding. Every value is fixed at construction, and invoke only
 * wires them together on each composition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** What pull to refresh holds: the route's screen in a scrolling column. */
public final class RefreshedRouteContent implements Function2 {
    private final float bottomPadding;
    private final AccountRepository homeService;
    private final RouteArgs routeArgs;
    private final DayRange dayRange;
    private final Action2 navigate;
    private final Action2 replaceRoute;
    private final Action1 onEvent;
    private final ClickAction onBack;

    public RefreshedRouteContent(float bottomPadding, AccountRepository homeService, RouteArgs routeArgs, DayRange dayRange, Action2 navigate, Action2 replaceRoute, Action1 onEvent,
            ClickAction onBack) {
        this.bottomPadding = bottomPadding;
        this.homeService = homeService;
        this.routeArgs = routeArgs;
        this.dayRange = dayRange;
        this.navigate = navigate;
        this.replaceRoute = replaceRoute;
        this.onEvent = onEvent;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // rememberComposableLambda with a fixed key keeps one lambda across recompositions, so the
        // column body is not rebuilt each time.
        MemoizedLambda column = ComposableLambdaFactory.rememberComposableLambda(-1519353437,
                new RouteColumnContent(homeService, routeArgs, dayRange, navigate, replaceRoute, onEvent, onBack, 0), composer);
        // The padding, the remembered column and this composer go to renderColumn, with the flag
        // values passed as literals.
        NavigationScreensKt.renderColumn(bottomPadding, column, composer, 0x180, 0);
        return kotlin.Unit.INSTANCE;
    }
}
