package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 20: composes the main screen again for the same repository and intent route. */
public final class MainRestart implements Function2 {
    private final int flags;
    private final int kind;
    private final AccountRepository homeService;
    private final RouteValue uiState;

    public MainRestart(int flags, int kind, AccountRepository homeService, RouteValue uiState) {
        this.flags = flags;
        this.kind = kind;
        this.homeService = homeService;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NavigationScreensKt.renderMainScreen(homeService, uiState, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
