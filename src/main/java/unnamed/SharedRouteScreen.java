package unnamed;

import com.caldevik.app.R;

import java.time.Instant;

/** An episode that a link or a push opened: its number, its title, summary, pollutants and timeline as fetched (EpisodeSectionContent), its device and that device's situations now, and the back bar and footer. */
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
            // The first commit's episode sections: the pollutants (each as its code, status not sent) and the timeline.
            java.util.ArrayList pollutants = new java.util.ArrayList();
            for (Object tag : detail.episode.pollutants) {
                pollutants.add(new Pollutant(((NoteTag) tag).code, null, UnknownStatus.INSTANCE, null));
            }
            java.util.ArrayList timeline = new java.util.ArrayList();
            for (Object event : detail.timeline == null ? java.util.Collections.emptyList() : detail.timeline) {
                timeline.add(evidence((EpisodeEvent) event));
            }
            composer.startReplaceableGroup(-1763526050);
            if (!pollutants.isEmpty()) {
                new EpisodeSectionContent(1, pollutants).invoke(ColumnScopeHolder.INSTANCE, composer, 0);
            }
            if (!timeline.isEmpty()) {
                new EpisodeSectionContent(0, timeline).invoke(ColumnScopeHolder.INSTANCE, composer, 0);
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

    /** A timeline event as its entry: the kind from its transition (blank none, unknown its own text), a user report in the user's tone. */
    static Evidence evidence(EpisodeEvent event) {
        String transition = event.transition == null ? "" : event.transition.trim();
        EvidenceKind kind = switch (transition) {
            case "" -> null;
            case "detected" -> DetectedKind.INSTANCE;
            case "active" -> ActiveKind.INSTANCE;
            case "improving" -> ImprovingKind.INSTANCE;
            case "partial" -> PartialKind.INSTANCE;
            case "stable_recovery" -> StableRecoveryKind.INSTANCE;
            case "target_reached" -> TargetReachedKind.INSTANCE;
            case "rebound" -> ReboundKind.INSTANCE;
            case "ineffective" -> IneffectiveKind.INSTANCE;
            case "unverifiable" -> UnverifiableKind.INSTANCE;
            case "action_observed" -> ActionObservedKind.INSTANCE;
            case "user_report" -> UserReportKind.INSTANCE;
            default -> new CustomKind(transition);
        };
        return new Evidence(kind, UiHelpers.trimToNull(event.title), null, UiHelpers.trimToNull(event.detail), null, event.observedAt,
                kind == UserReportKind.INSTANCE ? TimelineTone.User : TimelineTone.Engine);
    }
}
