/*
 * Composes the Today screen as text lines and buttons inside one replaceable group, then hands the
 * same inputs to TodayStatusContent. The header lines depend on account and permissionMissing. The
 * boot response supplies the home score, the outdoor summary and the device list, and situations
 * supplies the episode count. Each device gets its own group with a reading line and a button that
 * calls selectAction and then onEvent.
 */
package unnamed;

import com.caldevik.app.R;

import java.time.Instant;
import java.util.List;
import java.util.Map;

/** Today: the home's air score, the outdoor air, the episodes, each room's reading, then the Today content (TodayStatusContent). */
public abstract class TodayScreen {
    /** A room's button opens the rooms (selectAction, Today's actions) on its zone (onEvent); without a sensor, a card's openAction pairs one. */
    public static void render(Modifier modifier, MobileBootResponse boot, SituationsResponse situations, Map readings, Instant now, boolean permissionMissing, String account,
            ClickAction openAction, Action1 selectAction, Object unused, Action1 onEvent, AccountRepository homeService, Composer composer, int changed, int changed1) {
        // Paired with the endGroup at the end of render; every branch below falls through to it.
        composer.startReplaceableGroup(-1502437218);
        ScreenSupport.text(R.string.nav_today_title, new Object[0], composer);
        if (account != null) {
            ScreenSupport.text(R.string.nav_signed_in_as, new Object[]{account}, composer);
        }
        if (permissionMissing) {
            ScreenSupport.text(R.string.nav_notifications_off, new Object[0], composer);
        }
        if (boot == null) {
            ScreenSupport.text(R.string.nav_loading, new Object[0], composer);
        } else {
            // Runs only once boot has arrived; a missing score or outdoor block just drops that
            // line.
            AirScore score = boot.payload.homeAirScore;
            if (score != null) {
                ScreenSupport.text(R.string.nav_home_score, new Object[]{score.word, ScreenSupport.number(score.score)}, composer);
            }
            AirQualityData outdoor = boot.payload.outdoor != null ? boot.payload.outdoor.airQuality : null;
            if (outdoor != null) {
                // A null AQI is shown as a dash, while the temperature is still formatted.
                ScreenSupport.text(R.string.nav_outdoor_summary, new Object[]{ScreenSupport.number(outdoor.temperature), outdoor.aqi == null ? "–" : outdoor.aqi}, composer);
            }
        }
        // The episodes that the backend tracks are the situations' intelligence block's, not the situations themselves.
        int episodes = situations == null || situations.intelligence == null ? 0 : situations.intelligence.episodes.size();
        // Zero covers no situations, no intelligence block and an empty episode list alike.
        if (episodes == 0) {
            ScreenSupport.text(R.string.nav_no_episodes, new Object[0], composer);
        } else {
            ScreenSupport.text(R.string.nav_episodes_count, new Object[]{episodes}, composer);
        }
        List<RoomSample> devices = ScreenSupport.devices(boot);
        for (int i = 0; i < devices.size(); i++) {
            RoomSample device = devices.get(i);
            // The zone records the row's index and the list size, so the third of five devices
            // gets ZoneTotal(2, 5).
            ZoneTotal zone = new ZoneTotal(i, devices.size());
            // Each row's group is keyed by device.id and closed at the end of the loop body.
            composer.startReplaceableGroup(device.id);
            ScreenSupport.readingLine(device, BorderBrush.latestSampleFor(boot.payload, device.id), composer);
            ScreenSupport.button(ScreenSupport.name(device), () -> {
                // The rooms open (Today's default action), then the zone is picked.
                selectAction.invoke(DetailedHeroTone.INSTANCE);
                // The button's result is whatever onEvent returns for this zone.
                return onEvent.invoke(zone);
            }, composer);
            composer.endGroup(false);
        }
        // Only a loaded boot with no devices shows the add-sensor card; while boot is null, the
        // loading line stands alone.
        if (boot != null && devices.isEmpty()) {
            NavigationScreensKt.showMessageCard(StringResources.stringResource(R.string.nav_no_sensor_title, new Object[0], composer),
                    StringResources.stringResource(R.string.nav_no_sensor_message, new Object[0], composer),
                    StringResources.stringResource(R.string.nav_add_sensor, new Object[0], composer), openAction, composer, 0);
        }
        // The Today content: the Today model of the home, its cards, rooms (with each device's samples) and briefs.
        TodayStatusKt.TodayStatusContent(modifier, boot == null ? null : new SensorReading(boot, homeService.getAccountState(), homeService.getBootReceivedAt()), situations, readings, now,
                permissionMissing, account, openAction, selectAction, null, onEvent, homeService, composer, 0, 0);
        composer.endGroup(false);
    }
}
