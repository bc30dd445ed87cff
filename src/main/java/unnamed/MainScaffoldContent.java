package unnamed;

import com.caldevik.app.R;

import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The main scaffold: the notification status and clock provided to the screens, the readings'
 * freshness banner, back, the page's content, the tabs (the first commit's shell tab bar, ComposeUiHelpers.shellTabBar:
 * Today, Rooms, Air, Settings) and the account, which opens the account dialog.
 */
public final class MainScaffoldContent implements Function2 {
    /** The space that the tabs take under the content, in dp. */
    static final float TAB_BAR_HEIGHT = 80F;
    private final NotificationStatus status;
    private final TimeSource timeSource;
    private final ClickAction backAction;
    private final boolean showBanner;
    private final boolean largeFont;
    private final StateHolder pageState;
    private final AccountRepository homeService;
    private final boolean hideBanner;
    private final boolean guestSession;
    private final Freshness freshness;
    private final ClickAction onBack;
    private final StateHolder accountDialogVisible;
    private final SessionState session;
    private final float topInset;
    private final RouteArgs routeArgs;
    private final Set visitedRoutes;
    private final RouteScrollState scrollState;
    private final CoroutineContextHolder scope;
    private final Action2 navigate;
    private final Action2 replaceRoute;
    private final Action1 onEvent;
    private final StateHolder selectionJob;

    public MainScaffoldContent(NotificationStatus status, TimeSource timeSource, ClickAction backAction, boolean showBanner, boolean largeFont, StateHolder pageState,
            AccountRepository homeService, boolean hideBanner, boolean guestSession, Freshness freshness, ClickAction onBack, StateHolder accountDialogVisible, SessionState session,
            float topInset, RouteArgs routeArgs, Set visitedRoutes, RouteScrollState scrollState, CoroutineContextHolder scope, Action2 navigate, Action2 replaceRoute, Action1 onEvent,
            StateHolder selectionJob) {
        this.status = status;
        this.timeSource = timeSource;
        this.backAction = backAction;
        this.showBanner = showBanner;
        this.largeFont = largeFont;
        this.pageState = pageState;
        this.homeService = homeService;
        this.hideBanner = hideBanner;
        this.guestSession = guestSession;
        this.freshness = freshness;
        this.onBack = onBack;
        this.accountDialogVisible = accountDialogVisible;
        this.session = session;
        this.topInset = topInset;
        this.routeArgs = routeArgs;
        this.visitedRoutes = visitedRoutes;
        this.scrollState = scrollState;
        this.scope = scope;
        this.navigate = navigate;
        this.replaceRoute = replaceRoute;
        this.onEvent = onEvent;
        this.selectionJob = selectionJob;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startProvider(NotificationPermissions.LOCAL_STATUS.provides(status));
        composer.startProvider(TimeLocals.LOCAL_TIME_SOURCE.provides(timeSource));
        if (showBanner && freshness instanceof Stale) {
            ScreenSupport.text(R.string.nav_freshness_stale, new Object[]{((Stale) freshness).ageSeconds / 60}, composer);
        } else if (showBanner && freshness == FreshnessMissing.INSTANCE) {
            ScreenSupport.text(R.string.nav_freshness_missing, new Object[0], composer);
        }
        if (backAction != null) {
            ScreenSupport.button(StringResources.stringResource(R.string.nav_back, new Object[0], composer), backAction, composer);
        }
        NavigationScreensKt.renderContent(homeService, (PageState) pageState.getValue(), TAB_BAR_HEIGHT, navigate, replaceRoute, onEvent, onBack, composer, 0);
        if (session instanceof ActiveSession) {
            ComposeUiHelpers.shellTabBar(selectedTab(), tab -> navigate.invoke(((ShellTab) tab).route(), null), Modifier.INSTANCE, 0L, composer, 0);
            ScreenSupport.button(StringResources.stringResource(R.string.nav_account, new Object[0], composer), () -> {
                ((FloatState) accountDialogVisible).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.endProvider();
        composer.endProvider();
        return kotlin.Unit.INSTANCE;
    }

    /** The tab of the page's first route that has one (a device's page under the rooms, say), else Today. */
    private ShellTab selectedTab() {
        for (RouteArgs args : ((PageState) pageState.getValue()).stack) {
            if (ShellTab.of(args.route) != null) {
                return ShellTab.of(args.route);
            }
        }
        return ShellTab.Today;
    }
}
