/*
 * Robolectric tests of the episode screen and of StatusEvaluator. One test opens the episode deep
 * link against a local ApiServer and polls the screen dump. Another decodes a JSON body with
 * TimestampParser.lazyFormatter, composes EpisodeComposables.episodeContent into a bare Activity,
 * taps the label offer's dismiss control and checks the stored preference. The rest feed
 * hand-built bodies through evaluate at a fixed instant and check the EpisodePresentation: phase,
 * staleness and anchor time, progress clamping, how timeline events and observations merge and
 * sort, action kinds and pollutant statuses. EpisodeKeys.current is shared static state, reset
 * after every test.
 */
package com.caldevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.caldevik.stub.ApiServer;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionKind;
import unnamed.ActionObservedKind;
import unnamed.ComposeHost;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.CustomKind;
import unnamed.DetectedKind;
import unnamed.EpisodeDetailResponse;
import unnamed.EpisodeComposables;
import unnamed.EpisodeContext;
import unnamed.EpisodeDetailResponseSerializer;
import unnamed.EpisodeHolder;
import unnamed.EpisodeKeys;
import unnamed.EpisodePhase;
import unnamed.EpisodePresentation;
import unnamed.EpisodeRepository;
import unnamed.EpisodeSnapshot;
import unnamed.EncryptedPrefsStore;
import unnamed.EvaluationContext;
import unnamed.Evidence;
import unnamed.ImprovingStatus;
import unnamed.MemoizedLambda;
import unnamed.OtherStatus;
import unnamed.Pollutant;
import unnamed.PreferencesHolder;
import unnamed.StatusEvaluator;
import unnamed.TimelineTone;
import unnamed.TimestampParser;
import unnamed.UnknownStatus;
import unnamed.UserReportKind;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An episode link shows the episode screen (EpisodeComposables, its sections EpisodeSectionContent) for the
 * fetched episode as StatusEvaluator evaluates it, and the episode is the one viewed; its action, progress and label offer;
 * then the evaluation's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeSectionsRouteTest {
    private ApiServer server;

    @After
    public void stop() {
        // Stops the server only where a test started one; the evaluation tests start none.
        if (server != null) {
            server.stop();
        }
        System.clearProperty("caldevik.api.base_url");
        // Without this reset, a later test would still see episode 12 as viewed.
        EpisodeKeys.current.episodeId = null;
    }

    @Test
    public void anEpisodeLinkShowsItsPollutantsAndTimeline() throws Exception {
        server = new ApiServer(0).start();
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
        // The deep link asks for episode 12, the id checked at the end.
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://episode?id=12")).get();
        // Entries ending mid-string match by prefix, since the phase and detection details after
        // them vary.
        String[] texts = {"FlowRow \"Phase: ", "Text \"Stuffy air in the living room\"",
            "Text \"AFFECTED ROOMS\"", "Text \"POLLUTANTS\"", "Row \"CO2: Unknown\"", "Text \"TIMELINE\"", "Row \"Detected. CO2 above 1500 ppm, "};
        // Waits up to 10 s for texts[3], the POLLUTANTS heading, as the sign the episode loaded,
        // then checks every text once.
        for (long end = System.currentTimeMillis() + 10_000; !StartApp.screen(activity).contains(texts[3]) && System.currentTimeMillis() < end; ) {
            StartApp.settle(activity);
        }
        for (String text : texts) {
            assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains(text));
        }
        // While it is on screen, the episode is the one viewed, so no push alert is posted for it.
        assertEquals("12", EpisodeKeys.current.episodeId);
    }

    @Test
    public void aFreshSettledEpisodeShowsItsActionProgressAndLabelOfferUntilDismissed() throws Exception {
        server = new ApiServer(0).start();
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
        CaldevikApplication app = (CaldevikApplication) RuntimeEnvironment.getApplication();
        // The real clock is used, so computed_at equals now and the episode is fresh.
        Instant now = Instant.now();
        // stable_recovery, an observed action confirmed by the user and progress 0.5 give the
        // texts checked below.
        String body = "{\"schema_version\":\"1\",\"episode\":{\"id\":7,\"title\":\"Stale air\",\"status\":\"open\",\"env_state\":\"stable_recovery\",\"computed_at\":\""
                + now + "\",\"progress\":{\"label\":\"Easing\",\"fraction\":0.5}},\"recommendation\":{\"action_state\":\"observed\",\"confirmed_by_user\":true,\"next_step\":\"Aired\"}}";
        // Decoded with the same formatter as the evaluate helper.
        EpisodeDetailResponse detail = (EpisodeDetailResponse) TimestampParser.lazyFormatter.decodeFromString(EpisodeDetailResponseSerializer.INSTANCE, body);
        EpisodeContext context = new EpisodeContext(new EpisodeHolder(), new PreferencesHolder(new EncryptedPrefsStore(app, 2)), new EpisodeRepository(app.getAppScope()));
        // A plain Activity is enough, since the content is set on it directly, without the app's
        // navigation.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost.setContent(activity, new MemoizedLambda(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            // Renders episode 7 from a snapshot taken at now; composer is the one the lambda
            // receives.
            EpisodeComposables.episodeContent(7, EpisodeSnapshot.of(detail, now), context, false, null, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }, true));
        // Idling the main looper lets composition finish before the dump is read; it is done again
        // after the click.
        shadowOf(Looper.getMainLooper()).idle();
        ComposeHostView view = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String[] texts = {"Text \"Stable again\"", "Text \"\u2713\"", "Text \"You confirmed this\"", "Text \"PROGRESS\"", "Text \"Easing\"", "Text \"LABEL THIS EPISODE\""};
        for (String text : texts) {
            assertTrue(view.dump(), view.dump().contains(text));
        }
        // "Not now" keeps the dismissal for the account and the episode, and the offer goes.
        view.root.find("Box (clickable)").click();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.dump(), view.dump().contains("LABEL THIS EPISODE"));
        // The key joins label_offer_dismissed, the account's email and the episode id with |, and
        // the stored value is the string true.
        assertEquals("true", app.getSharedPreferences("caldevik_episode_local", 0).getString("label_offer_dismissed|demo@caldevik.test|7", null));
    }

    /**
     * A fixed instant, so ages and freshness in the evaluation tests never depend on the clock.
     */
    private static final Instant NOW = Instant.parse("2026-12-13T08:00:00Z");

    /**
     * Puts the episode fields in an episode object with id 7, appends rest at the top level, such
     * as a timeline or recommendation, and evaluates at NOW with both context flags false.
     */
    private static EpisodePresentation evaluate(String episode, String rest) {
        String body = "{\"schema_version\":\"1\",\"episode\":{\"id\":7," + episode + "}" + rest + "}";
        EpisodeDetailResponse detail = (EpisodeDetailResponse) TimestampParser.lazyFormatter.decodeFromString(EpisodeDetailResponseSerializer.INSTANCE, body);
        return StatusEvaluator.evaluate(EpisodeSnapshot.of(detail, NOW), new EvaluationContext(NOW, false, false));
    }

    @Test
    public void phaseFollowsLifecycleFreshnessAndEnvironment() {
        // computed_at one minute before NOW is fresh; fraction 1.3 lies above 1.
        String fresh = "\"status\":\"open\",\"computed_at\":\"2026-12-13T07:59:00Z\",\"progress\":{\"label\":\"Easing\",\"fraction\":1.3}";
        EpisodePresentation improving = evaluate(fresh + ",\"env_state\":\"improving\"", "");
        assertEquals(EpisodePhase.Improving, improving.phase);
        assertTrue(improving.isOpen);
        assertFalse(improving.isStale);
        assertNull(improving.asOf);
        // 1.3 is clamped down to 1.0.
        assertEquals(1.0, improving.progress.fraction, 0.0);
        // rebounded true turns an improving episode into Rebound.
        assertEquals(EpisodePhase.Rebound, evaluate(fresh + ",\"env_state\":\"improving\",\"rebounded\":true", "").phase);
        // An env_state the evaluator does not name, here smoky, gives Unverifiable.
        assertEquals(EpisodePhase.Unverifiable, evaluate(fresh + ",\"env_state\":\"smoky\"", "").phase);
        // Confirmed 20 minutes ago, or 1000 s old when fetched: stale, so unverifiable, anchored and without progress.
        EpisodePresentation stale = evaluate("\"status\":\"open\",\"env_state\":\"active\",\"computed_at\":\"2026-12-13T07:40:00Z\",\"progress\":{\"label\":\"Easing\"}", "");
        assertEquals(EpisodePhase.Unverifiable, stale.phase);
        assertTrue(stale.isStale);
        // A stale episode is anchored at its computed_at.
        assertEquals(Instant.parse("2026-12-13T07:40:00Z"), stale.asOf);
        assertNull(stale.progress);
        // freshness_seconds 1000 marks it stale though computed_at is only 60 s old.
        assertTrue(evaluate(fresh + ",\"env_state\":\"active\",\"freshness_seconds\":1000", "").isStale);
        EpisodePresentation resolved = evaluate("\"status\":\"resolved\",\"env_state\":\"target_reached\",\"computed_at\":\"2026-12-13T07:59:00Z\","
                + "\"resolved_at\":\"2026-12-13T07:30:00Z\"", "");
        assertEquals(EpisodePhase.Resolved, resolved.phase);
        assertFalse(resolved.isOpen);
        // A resolved episode is anchored at resolved_at, 07:30, not at computed_at.
        assertEquals(Instant.parse("2026-12-13T07:30:00Z"), resolved.asOf);
    }

    @Test
    public void timelineJoinsEventsAndObservationsInTimeOrder() {
        // Event 1 and observation 5 are both user reports at 07:10; event 3 has no observed_at.
        String events = ",\"timeline\":[{\"id\":1,\"transition\":\"user_report\",\"observed_at\":\"2026-12-13T07:10:00Z\"},"
                + "{\"id\":2,\"transition\":\"detected\",\"title\":\"High CO2\",\"observed_at\":\"2026-12-13T07:00:00Z\"},{\"id\":3,\"transition\":\"melting\"}]";
        String observations = ",\"observations\":[{\"id\":5,\"source\":\"user_report\",\"action_type\":\"opened_window\",\"reported_at\":\"2026-12-13T07:10:00Z\"},"
                + "{\"id\":6,\"source\":\"sensor_inference\",\"action_type\":\"fan_on\",\"target_room\":\" Kitchen \",\"reported_at\":\"2026-12-13T07:20:00Z\"}]";
        // Only status is given inside the episode; timeline and observations sit at the top level.
        List<Evidence> timeline = evaluate("\"status\":\"open\"", events + observations).timeline;
        List<String> ids = new ArrayList<>();
        for (Evidence evidence : timeline) {
            // Ids carry e: for events and o: for observations.
            ids.add(evidence.id);
        }
        // The user's report at 07:10 is the event's, so it is not listed twice; the untimed event comes last.
        assertEquals("[e:2, e:1, o:6, e:3]", ids.toString());
        assertEquals(DetectedKind.INSTANCE, timeline.get(0).kind);
        assertEquals("High CO2", timeline.get(0).title);
        assertEquals(UserReportKind.INSTANCE, timeline.get(1).kind);
        assertEquals(TimelineTone.User, timeline.get(1).source);
        // The merged report takes observation 5's action_type as its reportTitle.
        assertEquals("opened_window", timeline.get(1).reportTitle);
        assertEquals(ActionObservedKind.INSTANCE, timeline.get(2).kind);
        assertEquals("fan_on", timeline.get(2).title);
        // target_room is trimmed, so the padded Kitchen becomes Kitchen.
        assertEquals("Kitchen", timeline.get(2).summary);
        assertEquals(TimelineTone.Inferred, timeline.get(2).source);
        // An unknown transition keeps its text in a CustomKind, compared by value.
        assertEquals(new CustomKind("melting"), timeline.get(3).kind);
    }

    @Test
    public void actionAndPollutantsAreRead() {
        String fresh = "\"status\":\"open\",\"env_state\":\"active\",\"computed_at\":\"2026-12-13T07:59:00Z\"";
        // A pollutant may be a bare code or an object; the bare co2 gets Unknown, and an
        // unrecognised status string is kept as OtherStatus.
        EpisodePresentation awaiting = evaluate(fresh + ",\"pollutants\":[\"co2\",{\"code\":\"pm2p5\",\"label\":\"PM2.5\",\"status\":\"improving\"},"
                + "{\"code\":\"voc\",\"status\":\"spiking\"}]", ",\"recommendation\":{\"action_state\":\"awaiting_action\",\"next_step\":\"Open a window\"}");
        assertEquals("Open a window", awaiting.action.label);
        assertEquals(ActionKind.AwaitingAction, awaiting.action.evidence);
        // Awaiting an action is live advice; below, an action the user confirmed is not.
        assertTrue(awaiting.action.isLiveAdvice);
        List<Pollutant> pollutants = awaiting.pollutants;
        assertEquals(UnknownStatus.INSTANCE, pollutants.get(0).status);
        assertEquals("PM2.5", pollutants.get(1).label);
        assertEquals(ImprovingStatus.INSTANCE, pollutants.get(1).status);
        assertEquals("spiking", ((OtherStatus) pollutants.get(2).status).text);
        EpisodePresentation confirmed = evaluate(fresh, ",\"recommendation\":{\"action_state\":\"observed\",\"confirmed_by_user\":true,\"next_step\":\"Aired\"}");
        assertEquals(ActionKind.ObservedUserConfirmed, confirmed.action.evidence);
        assertFalse(confirmed.action.isLiveAdvice);
        // A recommended action without its text gives no row.
        assertNull(evaluate(fresh, ",\"recommendation\":{\"action_state\":\"recommended\"}").action);
    }
}
