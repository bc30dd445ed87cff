package unnamed;

import com.caldevik.app.R;

import java.time.Instant;

/** An episode that a link or a push opened: its number, its title, summary, pollutants and timeline as evaluated (StatusEvaluator, EpisodeSectionContent), its device and that device's situations now, and the back bar and footer. */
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
            for (String text : new String[]{detail.episode.title, detail.episode.summary}) {
                if (text != null) {
                    ScreenSupport.text(text, composer);
                    shown = true;
                }
            }
            // The first commit's evaluation of the episode as fetched now, and its sections: the pollutants and the timeline.
            EpisodePresentation presentation = StatusEvaluator.evaluate(EpisodeSnapshot.of(detail, now), new EvaluationContext(now, false, false));
            composer.startReplaceableGroup(-1763526050);
            if (presentation != null && !presentation.pollutants.isEmpty()) {
                new EpisodeSectionContent(1, presentation.pollutants).invoke(ColumnScopeHolder.INSTANCE, composer, 0);
            }
            if (presentation != null && !presentation.timeline.isEmpty()) {
                new EpisodeSectionContent(0, presentation.timeline).invoke(ColumnScopeHolder.INSTANCE, composer, 0);
            }
            composer.endGroup(false);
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
