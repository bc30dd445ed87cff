/*
 * Composes the sensor pairing screen: the pairing controller's screen for the target, then a
 * button that opens the Bluetooth pairings and a back button that calls onDone with null.
 * Everything sits in one replaceable group, so the start call at the top and the end call at the
 * bottom must stay paired.
 */
package unnamed;

import com.caldevik.app.R;

/** Pairing a sensor: the code or token it starts from, the pairing controller's Wi-Fi form, Bluetooth pairings, and done. */
public abstract class PairingScreen {
    public static void render(AccountRepository homeService, PairingTarget target, ClickAction openPairings, Action1 onDone, Composer composer, int changed) {
        composer.startReplaceableGroup(-655383044);
        // The header (the title, the code it starts from or the hint) is the pairing controller's screen's.
        PairingControllerScreen.render(homeService, target, composer);
        ScreenSupport.button(StringResources.stringResource(R.string.nav_bluetooth_pairings, new Object[0], composer), openPairings, composer);
        ScreenSupport.button(StringResources.stringResource(R.string.nav_back, new Object[0], composer), () -> onDone.invoke(null), composer);
        composer.endGroup(false);
    }
}
