/*
 * Calls NavigationScreensKt.renderContent again with the eight values captured when the instance
 * was built, so every invoke draws the content from the same repository, page state, padding,
 * callbacks and flags. The second invoke argument is never read, and the result is always Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composes the page's content again with the same arguments. */
public final class ContentRestart implements Function2 {
    private final AccountRepository homeService;
    private final PageState pageState;
    private final float bottomPadding;
    private final Action2 navigate;
    private final Action2 replaceRoute;
    private final Action1 onEvent;
    private final ClickAction onBack;
    private final int flags;

    public ContentRestart(AccountRepository homeService, PageState pageState, float bottomPadding, Action2 navigate, Action2 replaceRoute, Action1 onEvent, ClickAction onBack, int flags) {
        this.homeService = homeService;
        this.pageState = pageState;
        this.bottomPadding = bottomPadding;
        this.navigate = navigate;
        this.replaceRoute = replaceRoute;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer or the cast throws ClassCastException; flags goes
        // on with its lowest bit set, whatever value was captured.
        NavigationScreensKt.renderContent(homeService, pageState, bottomPadding, navigate, replaceRoute, onEvent, onBack, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
