/*
 * Composes the main screen as a restart lambda. The constructor only stores the values it
 * captures, and all the work happens in invoke, which may run many times. Each run pushes two
 * composition locals, fetches or creates a remembered array of four shared states, builds the
 * code-form and page lambdas, hands everything to one ShellScreen call, then pops the locals.
 * Because the same remembered objects go to both the lambdas and ShellScreen, they all see one
 * copy of each state across runs.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The main scaffold: the notification status and clock provided to the screens, and the
 * app shell (ShellScreen) with its parts: the header (the readings' freshness, and the
 * account, which opens the account dialog), the e-mail's code form under its verification banner,
 * back, the page's content and the tabs (Today, Rooms, Air, Settings: ButtonRow.show, the shell's tab bar).
 */
public final class MainScaffoldContent implements Function2 {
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
        // Providers close in reverse order of opening; the two endProvider calls at the end match
        // these two, so status and timeSource are visible to everything ShellScreen composes.
        composer.startProvider(NotificationPermissions.LOCAL_STATUS.provides(status));
        composer.startProvider(TimeLocals.LOCAL_TIME_SOURCE.provides(timeSource));
        EmptyMarker empty = ComposerEmptyMarker.EMPTY;
        // On the first composition the composer returns the empty marker and a fresh array is
        // stored. Later runs get the same array back, so its states survive recomposition.
        Object slot = composer.rememberedValue();
        if (slot == empty) {
            // The code form's state, the update prompt's, the entries the shell has shown, and the refresh's indicator.
            slot = new Object[]{StateFactory.mutableStateOf(Boolean.FALSE), StateFactory.mutableStateOf(null), new LinkedHashSet<String>(), StateFactory.mutableStateOf(Boolean.FALSE)};
            composer.updateRememberedValue(slot);
        }
        Object[] kept = (Object[]) slot;
        // Index 0 is shared by the code-form lambda and ShellScreen, so both read and write one
        // state.
        FloatState verifyEmail = (FloatState) kept[0];
        // Read once here for the prompt flag: with showBanner false, ShellScreen gets true; with
        // it true, it gets page.promptAnswered.
        PageState page = (PageState) pageState.getValue();
        // Composes the code form and, only when backAction is non-null, a back button labelled
        // with the nav_back string.
        Function2 bar = (inner, flags) -> {
            EmailVerificationKt.VerifyEmailForm(homeService, verifyEmail, (Composer) inner, 0);
            if (backAction != null) {
                ScreenSupport.button(StringResources.stringResource(R.string.nav_back, new Object[0], (Composer) inner), backAction, (Composer) inner);
            }
            return kotlin.Unit.INSTANCE;
        };
        // pageState is read again inside the lambda rather than reusing page, so it renders the
        // page that is current when ShellScreen composes it.
        Function2 content = (inner, flags) -> {
            NavigationScreensKt.renderContent(homeService, (PageState) pageState.getValue(), topInset, navigate, replaceRoute, onEvent, onBack, (Composer) inner, 0);
            return kotlin.Unit.INSTANCE;
        };
        // Null unless the session is an ActiveSession; otherwise the action sets
        // accountDialogVisible to true through a cast to FloatState.
        Action openAccount = session instanceof ActiveSession ? () -> ((FloatState) accountDialogVisible).setValue(Boolean.TRUE) : null;
        // The shell lays the page out: the header (the readings' freshness, the account), the
        // verification banner, the page, the tabs over its bottom (while signed in) and the update prompt.
        new ShellScreen(showBanner, largeFont, (BooleanState) pageState, homeService, !showBanner || page.promptAnswered, guestSession, new HeaderModel(freshness),
                openAccount, verifyEmail, null, topInset, new Destination(routeArgs.route), (Set) kept[2], new ContentHost(),
                new RetryContext(new RefreshAction(scope, homeService, (StateHolder) kept[3])), content, bar, route -> navigate.invoke(route, null),
                (BooleanState) kept[1]).invoke(composer, 0);
        // Closes TimeLocals' provider first and then the notification status one, the reverse of
        // the order they were opened.
        composer.endProvider();
        composer.endProvider();
        return kotlin.Unit.INSTANCE;
    }
}
