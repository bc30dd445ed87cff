/*
 * A composable lambda that branches on the DiscoveryUi variant. A found sensor shows its name and,
 * when allowed, a set-up button that navigates to the Pairing route with the sensor's id as text.
 * Candidates show their count, and a failure shows a fixed text. Any other variant renders
 * nothing.
 */
package unnamed;

import com.caldevik.app.R;

import kotlin.jvm.functions.Function2;

/** The rooms screen's discovery card: a found sensor to set up, the sensors found, or why looking stopped. */
public final class DiscoveryContent implements Function2 {
    private final AccountRepository homeService;
    private final DiscoveryUi discovery;
    private final Action2 navigate;

    public DiscoveryContent(AccountRepository homeService, DiscoveryUi discovery, Action2 navigate) {
        this.homeService = homeService;
        this.discovery = discovery;
        this.navigate = navigate;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (discovery instanceof DiscoveryUiFound) {
            DiscoveryUiFound found = (DiscoveryUiFound) discovery;
            ScreenSupport.text(R.string.nav_discovery_found, new Object[]{found.name}, composer);
            // Both conditions must hold, so a disabled or pending sensor shows only its name.
            if (found.enabled && !found.pending) {
                ScreenSupport.button(StringResources.stringResource(R.string.nav_set_up, new Object[0], composer),
                        () -> navigate.invoke(SettingsRoute.Pairing, String.valueOf(found.id)), composer);
            }
        } else if (discovery instanceof DiscoveryUiCandidates) {
            // Example: three candidates format the candidates string with 3.
            ScreenSupport.text(R.string.nav_discovery_candidates, new Object[]{((DiscoveryUiCandidates) discovery).candidates.size()}, composer);
        } else if (discovery instanceof DiscoveryUiFailed) {
            ScreenSupport.text(R.string.nav_discovery_failed, new Object[0], composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
