/*
 * Exposes mutableState as a plain alias of mutableStateOf. Also composes the Today headline card
 * as resolved texts and at most one button, all inside one replaceable group.
 */
package unnamed;

/** State objects under the name the notification settings use (see StateFactory). */
public abstract class StateFactories extends StateFactory {
    public static FloatState mutableState(Object value) {
        return mutableStateOf(value);
    }

    /** The Today hero: its kicker, status, headline and copy, the rooms' temperature and humidity, and its tap (or adding a sensor). */
    public static void headlineCard(DeviceScope kind, TodayHeroSnapshot hero, ClickAction onClick, ClickAction openAction, Object unused, Composer composer, int changed) {
        composer.startReplaceableGroup(-1530802401);
        ScreenSupport.text(TodayTexts.resolve(hero.roomName, composer), composer);
        ScreenSupport.text(TodayTexts.resolve(hero.statusText, composer), composer);
        ScreenSupport.text(TodayTexts.resolve(hero.headline, composer), composer);
        String copy = TodayTexts.resolve(hero.copy, composer);
        // An empty resolved copy is skipped, so no empty text is emitted; the other texts are
        // always emitted, even when empty.
        if (!copy.isEmpty()) {
            ScreenSupport.text(copy, composer);
        }
        // The readings line is one formatted string resource with temperature and humidity as its
        // two arguments, in that order.
        ScreenSupport.text(com.caldevik.app.R.string.today_hero_readings, new Object[]{hero.temperature, hero.humidity}, composer);
        // The add-sensor button wins only when pairing is offered and openAction is given.
        // Otherwise the details button needs onClick, and with neither the card shows no button.
        // Example: showsPairingCTA true with openAction null falls through to the details button
        // if onClick is set.
        if (hero.showsPairingCTA && openAction != null) {
            ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.nav_add_sensor, composer), openAction, composer);
        } else if (onClick != null) {
            ScreenSupport.button(StringResolver.stringResource(com.caldevik.app.R.string.today_hero_details, composer), onClick, composer);
        }
        composer.endGroup(false);
    }
}
