/*
 * Draws the episode page inside one replaceable group. It shows a title, then the episode screen
 * when the id parses as an integer, with the screen's context and models remembered per repository
 * and id. It then names the matching device, lists that device's titled situations, shows a
 * fallback line when neither an episode nor a situation was shown, and finally the footer. The
 * device name alone never counts as shown.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.time.Instant;

/**
 * An episode that a link or a push opened: its number, the episode screen
 * (EpisodeComposables.episodeHeaderBar: its own back row, the episode as its model loads it through
 * EpisodeStore, and the tracking section, OverlayLambda on the account's TrackingManager), its
 * device and that device's situations now, and the footer. Back is the bar's (BackContent).
 */
public abstract class SharedRouteScreen {
    public static void render(AccountRepository homeService, MobileBootResponse boot, String deviceId, String episodeId, Instant now, MemoizedLambda backBar, MemoizedLambda footer,
            Composer composer, int changed, int defaults) {
        // This group is closed by endGroup(false) at the end, and no return comes in between.
        composer.startReplaceableGroup(-1763526049);
        ScreenSupport.text(R.string.nav_episode_title, new Object[0], composer);
        Integer id = null;
        if (episodeId != null) {
            ScreenSupport.text(R.string.nav_episode_id, new Object[]{episodeId}, composer);
            try {
                // Integer.valueOf accepts only an optional sign and decimal digits, so "42" gives
                // 42 while "4.2" leaves id null. The raw text has already been shown either way.
                id = Integer.valueOf(episodeId);
            } catch (NumberFormatException e) {
                // an episode number that is none shows no episode
            }
        }
        boolean shown = false;
        if (id != null) {
            Object remembered = composer.rememberedValue();
            // The screen is rebuilt when homeService or id changed, or when nothing is remembered
            // yet. Because the non-short-circuit | is used, both changed calls always run and the
            // composer records both values.
            if (composer.changed(homeService) | composer.changed(id) || remembered == ComposerEmptyMarker.EMPTY) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                // The preferences store and repositories are created only on a rebuild, not on
                // every recomposition.
                EpisodeContext episodeContext = new EpisodeContext(EpisodeKeys.current, new PreferencesHolder(new EncryptedPrefsStore(context, 2)), new EpisodeRepository(homeService));
                // The remembered value is a three-slot array: slot 0 holds the context, slot 1 the
                // model for id, and slot 2 the tracking info. The casts below depend on that
                // order.
                remembered = new Object[]{episodeContext, new EpisodeScreenModel(id, episodeContext.repository.episodes),
                        new TrackingInfo(new OverlayLambda(TrackingBindings.bindTracking(homeService, context), episodeContext))};
                composer.updateRememberedValue(remembered);
            }
            Object[] screen = (Object[]) remembered;
            // backBar.block() must return a BackContent. Its onBack action serves both back
            // parameters of the header bar.
            ClickAction back = ((BackContent) backBar.block()).onBack();
            EpisodeComposables.episodeHeaderBar((EpisodeScreenModel) screen[1], (EpisodeContext) screen[0], back, back, (TrackingInfo) screen[2], composer, 0);
            shown = true;
        }
        // Every device whose id, as a string, equals deviceId is named, so duplicate ids would
        // each print. A null deviceId matches no device.
        for (RoomSample device : ScreenSupport.devices(boot)) {
            if (String.valueOf(device.id).equals(deviceId)) {
                ScreenSupport.text(R.string.nav_episode_device, new Object[]{ScreenSupport.name(device)}, composer);
            }
        }
        // A null response is treated as an empty list.
        SituationsResponse situations = homeService.situations();
        for (Object item : situations == null ? java.util.Collections.emptyList() : situations.situations) {
            SituationItem situation = (SituationItem) item;
            // Only titled situations for this device show and set shown. A body is shown only
            // under a title.
            if (String.valueOf(situation.deviceId).equals(deviceId) && situation.title != null) {
                ScreenSupport.text(situation.title, composer);
                if (situation.body != null) {
                    ScreenSupport.text(situation.body, composer);
                }
                shown = true;
            }
        }
        // For example, with "4.2" as the id and no titled situation, this fallback appears even
        // though the device name may already be printed.
        if (!shown) {
            ScreenSupport.text(R.string.nav_episode_none, new Object[0], composer);
        }
        // The footer is drawn with changed 0, before the group closes, so it belongs to this
        // group.
        footer.invoke(composer, 0);
        composer.endGroup(false);
    }
}
