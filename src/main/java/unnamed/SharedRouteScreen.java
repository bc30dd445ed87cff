package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

import java.time.Instant;

/** An episode that a link or a push opened: its number, the episode screen's content (EpisodeComposables.episodeContent, as StatusEvaluator evaluates it) its device and that device's situations now, and the back bar and footer. */
public abstract class SharedRouteScreen {
    public static void render(AccountRepository homeService, MobileBootResponse boot, String deviceId, String episodeId, Instant now, MemoizedLambda backBar, MemoizedLambda footer,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1763526049);
        backBar.invoke(composer, 0);
        ScreenSupport.text(R.string.nav_episode_title, new Object[0], composer);
        if (episodeId != null) {
            ScreenSupport.text(R.string.nav_episode_id, new Object[]{episodeId}, composer);
        }
        CoroutineLauncher.launchEffect(new EpisodeEffect(homeService, episodeId), composer, episodeId);
        EpisodeDetailResponse detail = homeService.episodeDetail();
        boolean shown = false;
        if (detail != null && String.valueOf(detail.episode.id).equals(episodeId)) {
            // The first commit's episode screen content, as StatusEvaluator evaluates the fetched episode.
            Object remembered = composer.rememberedValue();
            if (composer.changed(homeService) || remembered == ComposerEmptyMarker.EMPTY) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                remembered = new EpisodeContext(EpisodeKeys.current, new PreferencesHolder(new EncryptedPrefsStore(context, 2)), new EpisodeRepository(homeService));
                composer.updateRememberedValue(remembered);
            }
            EpisodeContext context = (EpisodeContext) remembered;
            EpisodeComposables.episodeContent(detail.episode.id, context.repository.episodes.find(detail.episode.id), context, false, null, composer, 0);
            shown = true;
        }
        for (RoomSample device : ScreenSupport.devices(boot)) {
            if (String.valueOf(device.id).equals(deviceId)) {
                ScreenSupport.text(R.string.nav_episode_device, new Object[]{ScreenSupport.name(device)}, composer);
            }
        }
        SituationsResponse situations = homeService.situations();
        for (Object item : situations == null ? java.util.Collections.emptyList() : situations.situations) {
            SituationItem situation = (SituationItem) item;
            if (String.valueOf(situation.deviceId).equals(deviceId) && situation.title != null) {
                ScreenSupport.text(situation.title, composer);
                if (situation.body != null) {
                    ScreenSupport.text(situation.body, composer);
                }
                shown = true;
            }
        }
        if (!shown) {
            ScreenSupport.text(R.string.nav_episode_none, new Object[0], composer);
        }
        footer.invoke(composer, 0);
        composer.endGroup(false);
    }
}
