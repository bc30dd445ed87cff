package unnamed;

import android.app.Activity;
import android.content.Context;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.time.Instant;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The air and status screens, system back, and the account dialog. */
public abstract class MiscScreens {
    /** The outdoor air and weather now, and the home's air score. */
    public static void airScreen(AccountRepository homeService, MobileBootResponse boot, Instant now, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(2035474719);
        ScreenSupport.text(R.string.nav_air_title, new Object[0], composer);
        AirQualityData outdoor = boot != null && boot.payload.outdoor != null ? boot.payload.outdoor.airQuality : null;
        if (outdoor == null) {
            ScreenSupport.text(R.string.nav_air_unavailable, new Object[0], composer);
        } else {
            ScreenSupport.text(R.string.nav_air_temperature, new Object[]{ScreenSupport.number(outdoor.temperature)}, composer);
            ScreenSupport.text(R.string.nav_air_humidity, new Object[]{ScreenSupport.number(outdoor.humidity)}, composer);
            ScreenSupport.text(R.string.nav_air_aqi, new Object[]{outdoor.aqi == null ? "–" : outdoor.aqi}, composer);
            ScreenSupport.text(R.string.nav_air_pm25, new Object[]{ScreenSupport.number(outdoor.pm25)}, composer);
        }
        AirScore score = boot != null ? boot.payload.homeAirScore : null;
        if (score != null) {
            ScreenSupport.text(R.string.nav_home_score, new Object[]{score.word, ScreenSupport.number(score.score)}, composer);
        }
        composer.endGroup(false);
    }

    /** The state of the session and of the home's devices. */
    public static void statusScreen(AccountRepository homeService, MobileBootResponse boot, Instant now, Composer composer, int changed) {
        composer.startReplaceableGroup(-1741880305);
        ScreenSupport.text(R.string.nav_status_title, new Object[0], composer);
        AuthStatus auth = homeService.authStatus();
        ScreenSupport.text(auth instanceof SignedInAuth ? StringResources.stringResource(R.string.nav_signed_in_as, new Object[]{((SignedInAuth) auth).account}, composer)
                : StringResources.stringResource(R.string.nav_signed_out, new Object[0], composer), composer);
        ScreenSupport.text(R.string.nav_settings_devices, new Object[]{ScreenSupport.devices(boot).size()}, composer);
        composer.endGroup(false);
    }

    /** While enabled, system back (the activity's back callback) runs onBack instead of leaving. */
    public static void backHandler(boolean enabled, ClickAction onBack, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        boolean inputsChanged = composer.changed(enabled) | composer.changedInstance(onBack);
        Object slot = composer.rememberedValue();
        if (inputsChanged || slot == ComposerEmptyMarker.EMPTY) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            OnBackInvokedCallback callback = onBack::call;
            composer.updateRememberedValue(new RememberObserver() {
                @Override
                public void onRemembered() {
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
        ScreenSupport.button(StringResources.stringResource(R.string.nav_sign_out, new Object[0], composer), () -> {
            onDismiss.call();
            return signOut(homeService);
        }, composer);
        ScreenSupport.button(StringResources.stringResource(R.string.nav_close, new Object[0], composer), onDismiss, composer);
        composer.endGroup(false);
    }

    /** Signs out in the repository's scope. */
    static Object signOut(AccountRepository homeService) {
        return BuildersKt.launch(homeService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> homeService.signOut((kotlin.coroutines.Continuation) continuation));
    }
}
