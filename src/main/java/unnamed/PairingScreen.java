package unnamed;

import com.caldevik.app.R;

/** Pairing a sensor: the code or token it starts from, the pairing controller's Wi-Fi form, Bluetooth pairings, and done. */
public abstract class PairingScreen {
    public static void render(AccountRepository homeService, PairingTarget target, ClickAction openPairings, Action1 onDone, Composer composer, int changed) {
        composer.startReplaceableGroup(-655383044);
        ScreenSupport.text(R.string.nav_pairing_title, new Object[0], composer);
        if (target != null) {
            ScreenSupport.text(R.string.nav_pairing_code, new Object[]{target.value()}, composer);
        } else {
            ScreenSupport.text(R.string.nav_pairing_hint, new Object[0], composer);
        }
        PairingControllerScreen.render(homeService, target, composer);
        ScreenSupport.button(StringResources.stringResource(R.string.nav_bluetooth_pairings, new Object[0], composer), openPairings, composer);
        ScreenSupport.button(StringResources.stringResource(R.string.nav_back, new Object[0], composer), () -> onDone.invoke(null), composer);
        composer.endGroup(false);
    }
}
