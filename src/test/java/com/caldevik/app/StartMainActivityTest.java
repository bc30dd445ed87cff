/*
 * Starts MainActivity under Robolectric the way the manifest does and checks two outcomes: the
 * route each intent resolves to, and how a tapped push's pending read is stored and sent. The
 * tests share the application's PendingReadStore with the activity, so reads saved here are the
 * ones the activity loads, trims and syncs. Tests that need a backend start an ApiServer and sign
 * in through StartApp before launching. The others point the API at an address with no server, so
 * reads never leave the store. Screens are checked by polling their printed tree until a text
 * appears.
 */
package com.caldevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.caldevik.app.features.notifications.PendingNotificationRead;
import com.caldevik.stub.ApiServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.DeviceRoute;
import unnamed.DeviceUuid;
import unnamed.EpisodeDestination;
import unnamed.EpisodeEventId;
import unnamed.PendingReadStore;
import unnamed.RecipientRoute;
import unnamed.RoomsDestination;
import unnamed.RouteEmpty;
import unnamed.RouteValue;

/** MainActivity's start from the manifest: the route an intent resolves to, and the pending read of a tapped push. */
@RunWith(RobolectricTestRunner.class)
public class StartMainActivityTest {
    /**
     * The runner builds the app's own application class here, which the cast relies on.
     */
    private final CaldevikApplication app = (CaldevikApplication) RuntimeEnvironment.getApplication();
    /**
     * This is the same store instance the activity uses, so saving into its storage before a
     * launch feeds the activity's start.
     */
    private final PendingReadStore store = (PendingReadStore) app.cacheHolder.getValue();
    /**
     * Epoch seconds, the same unit PendingNotificationRead keeps its creation time in.
     */
    private final long now = Instant.now().getEpochSecond();
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        // Cleared after every test so a later test never inherits this test's server URL.
        System.clearProperty("caldevik.api.base_url");
    }

    /**
     * Builds the extras a tapped push carries, each as a "key=value" string for StartApp.intent.
     */
    private static Intent tap(String episode, String event, String device) {
        return StartApp.intent("episode_id=" + episode, "event_id=" + event, "device_id=" + device);
    }

    private String sentReads() throws Exception {
        // Asks the test server for the reads it has received and returns the body as text, which
        // the tests search for device and event ids.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/v1/mobile/notifications/read").openConnection();
        // The endpoint needs the signed-in session's access token, so this only works after
        // signedIn().
        connection.setRequestProperty("Authorization", "Bearer " + app.getAppScope().session.getAccessToken());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits until the activity's screen shows text. */
    private static void await(MainActivity activity, String text) {
        // Settles the activity repeatedly until the text shows or 10 seconds pass; the loop itself
        // never fails.
        for (long end = System.currentTimeMillis() + 10_000; !StartApp.screen(activity).contains(text) && System.currentTimeMillis() < end; ) {
            StartApp.settle(activity);
        }
        // The printed screen is the failure message, so a timeout shows what was on screen
        // instead.
        assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains(text));
    }

    private void signedIn() throws Exception {
        server = new ApiServer(0).start();
        // The property must be set before StartApp.signIn so that sign-in and every later call
        // reach this server.
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
    }

    private String awaitSent(String deviceId) throws Exception {
        // Sending is asynchronous, so this polls every 50 ms for up to 10 seconds and then returns
        // the last body even on timeout, leaving the check to the caller's assert.
        for (long end = System.currentTimeMillis() + 10_000; !sentReads().contains(deviceId) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        return sentReads();
    }

    @Test
    public void aLinkOpensItsScreenAndANewIntentMovesOn() throws Exception {
        signedIn();
        // A read that an earlier run could not send goes once the main screen starts.
        store.storage.save(List.of(new PendingNotificationRead(8, 9, now - 60, "dev-left")));
        ActivityController<MainActivity> activity = StartApp.launch(StartApp.intent("caldevik://rooms"));
        await(activity.get(), "Box \"Living room sensor, CO2: 640\" (clickable)");
        // The read saved before launch reaches the server with no tap in this run.
        assertTrue(awaitSent("dev-left").contains("dev-left"));
        // A new intent on the running activity resolves again and replaces the rooms screen with
        // settings.
        activity.newIntent(StartApp.intent("caldevik://settings"));
        await(activity.get(), "Account: Demo");
    }

    @Test
    public void aTappedPushOpensItsEpisodeAndSendsItsRead() throws Exception {
        signedIn();
        MainActivity activity = StartApp.launch(tap("12", "34", "dev-1")).get();
        // The launch is the first resolution, so its request id is 1; no recipient extra gives a
        // null third field.
        assertEquals(new RouteValue(new EpisodeDestination(12, new EpisodeEventId(34), null), 1), activity.routeState.getValue());
        await(activity, "Text \"Episode 12\"");
        String sent = awaitSent("dev-1");
        // The body carries episode 12, event 34 and the device id, as the assert message prints
        // it.
        assertTrue(sent, sent.contains("12") && sent.contains("34") && sent.contains("dev-1"));
        // A read the server accepted is removed, leaving the store empty.
        assertEquals(List.of(), store.loadPendingReads());
    }

    @Test
    public void pendingReadsKeepTheFirstTapAndTheNewestHundred() {
        // No backend here, so every read stays stored.
        System.setProperty("caldevik.api.base_url", "http://127.0.0.1:9");
        ActivityController<MainActivity> activity = StartApp.launch(tap("5", "6", "dev-1"));
        // The creation time is stamped at tap time, so it is read back from the stored entry
        // rather than predicted.
        PendingNotificationRead first = store.loadPendingReads().get(0);
        assertEquals(List.of(new PendingNotificationRead(5, 6, first.createdAtEpochSeconds, "dev-1")), store.loadPendingReads());

        // Payloads that store nothing: a zero id, a blank device id, a device id over 255 bytes.
        activity.newIntent(tap("0", "6", "dev-2"));
        activity.newIntent(tap("5", "0", "dev-2"));
        activity.newIntent(tap("5", "6", "   "));
        // "é" is two bytes in UTF-8, so 128 of them make 256 bytes, one over the 255-byte limit.
        activity.newIntent(tap("5", "6", "é".repeat(128)));
        // A duplicate (its device id trimmed) keeps its first-seen time.
        List<PendingNotificationRead> older = List.of(new PendingNotificationRead(5, 6, now - 3600, "dev-1"));
        store.storage.save(older);
        // " dev-1 " trims to "dev-1" and matches the stored read for episode 5, event 6, so that
        // entry's time now-3600 is kept and no second entry is added.
        activity.newIntent(tap("5", "6", " dev-1 "));
        assertEquals(older, store.loadPendingReads());

        List<PendingNotificationRead> hundred = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            // Reads i = 1 to 100 hold episodes 101 to 200, created 1 to 100 seconds ago.
            hundred.add(new PendingNotificationRead(100 + i, 1, now - i, "dev-1"));
        }
        store.storage.save(hundred);
        // The tap makes 101 reads, one over the cap.
        activity.newIntent(tap("7", "8", "dev-1"));
        List<PendingNotificationRead> kept = store.loadPendingReads();
        assertEquals(100, kept.size());
        // The first saved entry (episode 101) is the one dropped, so trimming goes by list
        // position and the new read sits last.
        assertEquals(hundred.subList(1, 100), kept.subList(0, 99));
        assertEquals(7, kept.get(99).episodeId);
    }

    @Test
    public void anIntentResolvesToItsRoute() {
        System.setProperty("caldevik.api.base_url", "http://127.0.0.1:9");
        MainActivity activity = StartApp.launch(StartApp.intent()).get();
        // Empty extras and no link resolve to RouteEmpty on the first request.
        assertEquals(new RouteValue(RouteEmpty.EMPTY, 1), activity.routeState.getValue());
        // The episode id wins over the event id; an event id alone becomes the episode's id.
        assertEquals(new EpisodeDestination(3, new EpisodeEventId(4), "u1"),
            activity.resolveRoute(StartApp.intent("episode_id=3", "event_id=4", "recipient_user_id=u1")).route);
        assertEquals(new EpisodeDestination(4, new EpisodeEventId(4), null), activity.resolveRoute(StartApp.intent("event_id=4")).route);
        // A link in the extras beats the ids; a recipient alone gives its route.
        assertEquals(RoomsDestination.INSTANCE, activity.resolveRoute(StartApp.intent("deeplink=caldevik://rooms", "episode_id=3")).route);
        // "x" is not a positive id, so no episode forms and the recipient alone decides the route.
        assertEquals(new RecipientRoute("u1"), activity.resolveRoute(StartApp.intent("recipient_user_id=u1", "episode_id=x")).route);
        // A device UUID in the link wins over every extra.
        String uuid = "0f8fad5b-d9cb-469f-a165-70867728950e";
        // The upper-case UUID in the link must come out equal to a DeviceUuid built from the
        // lower-case text, and the episode extra is ignored.
        assertEquals(new DeviceRoute(new DeviceUuid(uuid)), activity.resolveRoute(StartApp.intent("caldevik://device/" + uuid.toUpperCase(), "episode_id=3")).route);
        assertEquals(RoomsDestination.INSTANCE, activity.resolveRoute(StartApp.intent("caldevik://rooms")).route);
        // Each resolved intent counts.
        assertEquals(8, activity.resolveRoute(StartApp.intent()).requestId);
    }
}
