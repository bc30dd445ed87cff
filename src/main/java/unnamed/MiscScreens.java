/*
 * Composes the air and status screens, the account dialog and a system back handler, all through
 * the composer passed in. The air screen gets the home's place and the weather tiles manifest from
 * a launched effect, which fills two remembered states. It builds an AirSnapshot from the boot and
 * those states, then picks the loading, unavailable or loaded branch from the snapshot's load
 * state. The map follows whenever AirScreenData.mapState yields a state. Remembered holders tie
 * platform resources to the composition: the map controller is released, and the back callback
 * unregistered, when their slots are forgotten.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import com.caldevik.app.data.api.HomeLocation;
import com.caldevik.app.data.weather.WeatherTilesManifest;

import java.time.Instant;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The air and status screens, system back, and the account dialog. */
public abstract class MiscScreens {
    /**
     * The outdoor air (the air cards): the snapshot of the boot's outdoor block as it came, seen through its
     * presentation at now. Before the boot the loading card, without the outdoor block the unavailable card (its retry
     * fetches the boot again), else the not-current badge while the data is old, the intel and conditions cards, the AQI
     * forecast, the pollen and the tips; below them the weather map once its manifest and the home's place are loaded.
     */
    public static void airScreen(AccountRepository homeService, MobileBootResponse boot, Instant now, Composer composer, int changed, int defaults) {
        // Everything the air screen emits sits in this one replaceable group, closed by the final
        // endGroup.
        composer.startReplaceableGroup(2035474719);
        ScreenSupport.text(R.string.nav_air_title, new Object[0], composer);
        // Both states start null and are handed to AirMapEffect to fill. Remembered slots are
        // matched by position, so these two calls must keep their order.
        FloatState home = rememberState(composer);
        FloatState manifest = rememberState(composer);
        CoroutineLauncher.launchEffect(new AirMapEffect(homeService, home, manifest), composer, homeService);
        String tempUnit = AirScreenData.tempUnit(homeService);
        // home may still be null on early passes, and then the snapshot is built without a place.
        AirSnapshot snapshot = AirScreenData.snapshot(boot, homeService.getBootReceivedAt(), tempUnit, (HomeLocation) home.getValue());
        // Any load state other than Loading or Loaded takes the unavailable branch, whose retry is
        // an AirRetry on homeService.
        if (snapshot.loadState == LoadState.Loading) {
            composer.startReplaceableGroup(2035474720);
            card(-1559089920, new ComposeContentLambda(3), composer);
            composer.endGroup(false);
        } else if (snapshot.loadState != LoadState.Loaded) {
            composer.startReplaceableGroup(2035474721);
            card(-788010996, new ComposableBlock(0, snapshot, new AirRetry(homeService)), composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(2035474722);
            AirPresentation presentation = new AirPresentation(snapshot, now, false);
            // The badge is shown only when the presentation is not current. The group key follows
            // the same test, so the two cases never share slots.
            composer.startReplaceableGroup(presentation.isCurrent ? 2035474724 : 2035474725);
            if (!presentation.isCurrent) {
                pill(ValueCards.lambdaBodyContent, ColorTokens.UNRESOLVED, composer);
            }
            composer.endGroup(false);
            card(-1131663254, new AirQualityCards(presentation.calmState, presentation, tempUnit), composer);
            card(1610344085, new AirQualityCards(presentation, "\u2013", tempUnit, 0), composer);
            // The outdoor particle card: the PM2.5 reading (its lens) and, on its other layer, the pollen.
            ComposeUiHelpers.particleCard(presentation.nextEvent, presentation.forecastTime, Modifier.INSTANCE, ParticleLayer.Pm25, composer, 0);
            pill(ComposableLambdaFactory.composableLambda(-1131663255, new ComposeScreenLambda(22), composer), ColorTokens.cardBackground, composer);
            String nowLabel = StringResolver.stringResource(R.string.air_forecast_now, composer);
            List points = presentation.pollenForecast.points;
            // An indexed loop, so each point's group can use its index as key.
            for (int i = 0; i < points.size(); i++) {
                ForecastPoint forecast = (ForecastPoint) points.get(i);
                String label = nowLabel;
                // The label stays the now text unless a forecast entry has the same id; with
                // several matches the last one wins.
                for (Object entry : snapshot.forecast) {
                    if (((ForecastEntry) entry).id.equals(forecast.id)) {
                        label = ((ForecastEntry) entry).label;
                    }
                }
                composer.startReplaceableGroup(i);
                // A missing primary value is printed as an en dash.
                ScreenSupport.text(R.string.air_forecast_point, new Object[]{label, forecast.primaryValue == null ? "\u2013" : forecast.primaryValue}, composer);
                composer.endGroup(false);
            }
            composer.startReplaceableGroup(presentation.forecastTime.visible ? 2035474726 : 2035474727);
            if (presentation.forecastTime.visible) {
                // Both arrays are indexed by the pollen type's ordinal, so their order must match
                // the declaration order of that type's constants.
                Integer[] indexes = {snapshot.pollenTypes.tree, snapshot.pollenTypes.grass, snapshot.pollenTypes.weed};
                int[] names = {R.string.today_outdoor_fit_pollen_tree, R.string.today_outdoor_fit_pollen_grass, R.string.today_outdoor_fit_pollen_weed};
                for (Object level : presentation.forecastTime.levels) {
                    int type = ((PollenTypeLevel) level).type.ordinal();
                    // Only a Measured level shows the snapshot's index, and any other level shows
                    // an en dash. For example, a Measured grass level with grass index 3 shows 3.
                    Object value = ((PollenTypeLevel) level).level == PollenLevel.Measured ? indexes[type] : "\u2013";
                    ScreenSupport.text(R.string.air_pollen_level, new Object[]{StringResolver.stringResource(names[type], composer), value}, composer);
                }
            }
            composer.endGroup(false);
            for (Object tip : presentation.tips) {
                // Each tip is a string resource id that serves as both its group key and its text.
                composer.startReplaceableGroup((Integer) tip);
                ScreenSupport.text((Integer) tip, new Object[0], composer);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        }
        // This runs after every branch, so the map appears even while loading or unavailable once
        // mapState returns a state.
        WeatherMapRenderState mapState = AirScreenData.mapState(snapshot, (HomeLocation) home.getValue(),
                (WeatherTilesManifest) manifest.getValue(), homeService.client.getBaseUrl());
        if (mapState != null) {
            composer.startReplaceableGroup(2035474723);
            weatherMap(mapState, composer);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** A state remembered at this point of the composition, null at first. */
    static FloatState rememberState(Composer composer) {
        // The first composition stores a new mutable state holding null; later ones return that
        // same state object.
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmptyMarker.EMPTY) {
            slot = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(slot);
        }
        return (FloatState) slot;
    }

    /** A card (SettingsComponents.ContentCard) showing a card body in its column. */
    static void card(int key, ComposableLambda3 body, Composer composer) {
        // The body lambda is remembered under key, so each card keeps its lambda across
        // recompositions.
        ColumnScopedCards.card(ComposableLambdaFactory.rememberComposableLambda(key, body, composer), composer, 0);
    }

    /** A pill in color showing content (the not-current badge, ValueCards' singleton of ComposeScreenLambda 3; the forecast's, 22). */
    static void pill(MemoizedLambda content, long color, Composer composer) {
        // The large corner radius rounds both ends fully, giving the pill form.
        SurfaceComposable.Surface(null, DimensionFactory.rounded(999.0F), color, 0L, 0.0F, 0.0F, null, content, composer, 0, 1);
    }

    static final LayoutApplier MAP_APPLIER = new LayoutApplier("Map");

    /**
     * The weather map, MapLibre's (a renderer: its stand-in draws nothing). Its controller and view are kept while it shows
     * and released when it leaves; each new state goes to the controller (MapController.applyStyle), and the map node shows
     * the layers and tiles of the style it loaded.
     */
    static void weatherMap(WeatherMapRenderState state, Composer composer) {
        // The holder is created once per call site, and its constructor gives the controller a
        // view and a map.
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmptyMarker.EMPTY) {
            slot = new MapHolder();
            composer.updateRememberedValue(slot);
        }
        MapController controller = ((MapHolder) slot).controller;
        // applyStyle runs on the first composition and then only when state differs from the
        // previous one.
        if (composer.changed(state)) {
            controller.applyStyle(state);
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(MAP_APPLIER);
        } else {
            composer.useNode();
        }
        // The node's text follows the controller's current style and is written only when it
        // changes.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_TEXT, composer, String.valueOf(controller.style));
        composer.endGroup(true);
    }

    /** The weather map's controller with its view and map, released when the map leaves the composition. */
    static final class MapHolder implements RememberObserver {
        final MapController controller = new MapController();

        MapHolder() {
            controller.mapView = new org.maplibre.android.maps.MapView();
            controller.mapLibreMap = new org.maplibre.android.maps.MapLibreMap();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Forgetting the slot, as when the map leaves the composition, releases the controller
            // and so ends its use of the view and map.
            controller.release();
        }
    }

    /** The state of the session and of the home's devices. */
    public static void statusScreen(AccountRepository homeService, MobileBootResponse boot, Instant now, Composer composer, int changed) {
        composer.startReplaceableGroup(-1741880305);
        ScreenSupport.text(R.string.nav_status_title, new Object[0], composer);
        // A signed-in status shows the account, and any other status shows the signed-out text.
        AuthStatus auth = homeService.authStatus();
        ScreenSupport.text(auth instanceof SignedInAuth ? StringResources.stringResource(R.string.nav_signed_in_as, new Object[]{((SignedInAuth) auth).account}, composer)
                : StringResources.stringResource(R.string.nav_signed_out, new Object[0], composer), composer);
        // Shows the number of devices that ScreenSupport.devices finds in the boot.
        ScreenSupport.text(R.string.nav_settings_devices, new Object[]{ScreenSupport.devices(boot).size()}, composer);
        composer.endGroup(false);
    }

    /** While enabled, system back (the activity's back callback) runs onBack instead of leaving. */
    public static void backHandler(boolean enabled, ClickAction onBack, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // A non-short-circuit | makes both changed checks run and record their inputs, which ||
        // would skip once the first was true.
        boolean inputsChanged = composer.changed(enabled) | composer.changedInstance(onBack);
        Object slot = composer.rememberedValue();
        // A new observer is stored whenever enabled or onBack changes. Replacing the remembered
        // value forgets the old observer, which unregisters its callback.
        if (inputsChanged || slot == ComposerEmptyMarker.EMPTY) {
            // A context that is not an Activity leaves activity null, so nothing is registered or
            // unregistered.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // One callback object per observer, so onForgotten unregisters the very instance that
            // onRemembered registered.
            OnBackInvokedCallback callback = onBack::call;
            composer.updateRememberedValue(new RememberObserver() {
                @Override
                public void onRemembered() {
                    // When disabled, nothing is registered, and system back is left to other
                    // handlers.
                    if (enabled && activity != null) {
                        activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
                    }
                }

                @Override
                public void onForgotten() {
                    if (activity != null) {
                        activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                    }
                }
            });
        }
    }

    /** The account: who is signed in, signing out, and closing. */
    public static void accountDialog(AccountRepository homeService, ClickAction onDismiss, Composer composer, int changed) {
        composer.startReplaceableGroup(-1183722117);
        AuthStatus auth = homeService.authStatus();
        if (auth instanceof SignedInAuth) {
            ScreenSupport.text(R.string.nav_settings_account, new Object[]{((SignedInAuth) auth).account}, composer);
        }
        // Sign-out first dismisses the dialog and then launches the sign-out, returning its job.
        ScreenSupport.button(StringResources.stringResource(R.string.nav_sign_out, new Object[0], composer), () -> {
            onDismiss.call();
            return signOut(homeService);
        }, composer);
        ScreenSupport.button(StringResources.stringResource(R.string.nav_close, new Object[0], composer), onDismiss, composer);
        composer.endGroup(false);
    }

    /** Signs out in the repository's scope. */
    static Object signOut(AccountRepository homeService) {
        // The sign-out runs in the repository's scope, not the composition's, so closing the
        // dialog does not cancel it.
        return BuildersKt.launch(homeService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> homeService.signOut((kotlin.coroutines.Continuation) continuation));
    }
}
