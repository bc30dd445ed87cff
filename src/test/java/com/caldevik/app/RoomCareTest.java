/*
 * Exercises room care through the app's screens and checks the results by calling the local
 * ApiServer directly. It covers a report sent from Today's prompt, the device page's settings
 * saved with revision checks, and an airing session started and closed from a room. Each test
 * starts its own server, points the app at it through a system property and signs in before
 * launching a deep link. call reads or writes the server as a second client with the app's access
 * token, so both sides see one account.
 */
package com.caldevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.caldevik.stub.ApiServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHostView;

/** A room's care against the API server stand-in: Today's report, the device page's settings and its airing sessions. */
@RunWith(RobolectricTestRunner.class)
public class RoomCareTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = new ApiServer(0).start();
        // Set before signIn and cleared in stop, so the property holds only while this test's
        // server runs.
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("caldevik.api.base_url");
    }

    /** The stand-in's document at path, as another client of the account reads or writes it. */
    private JSONObject call(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization",
                "Bearer " + ((CaldevikApplication) RuntimeEnvironment.getApplication()).getAppScope().session.getAccessToken());
        // With a null body nothing is written and the request keeps the method given; every GET
        // here is sent that way.
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws on an error status, so a failed call ends the
        // test with an IOException instead of returning an error document.
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void await(MainActivity activity, String text) {
        // Settles for up to 10 s until text appears. On timeout the assertion reports the whole
        // screen.
        for (long end = System.currentTimeMillis() + 10_000; !StartApp.screen(activity).contains(text) && System.currentTimeMillis() < end; ) {
            StartApp.settle(activity);
        }
        assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains(text));
    }

    private static void click(MainActivity activity, String text) {
        StartApp.act(activity, "click:" + text);
        // One settle after acting lets the click's first effect reach the screen before the next
        // step.
        StartApp.settle(activity);
    }

    @Test
    public void todaysRoomPromptSendsItsReport() throws Exception {
        // The stand-in's primary situation is current and asks for a window to be opened in the living room's device.
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://today")).get();
        // Its actions by their labels.
        await(activity, "Button \"Open a window\"");
        // Picking the action opens the report form, which marks the picked action with a ✓ prefix.
        click(activity, "Button \"Open a window\"");
        // The report form: the picked action chosen, a room to pick; it sends only with both.
        await(activity, "Button \"✓ Open a window\"");
        // The Compose host is the first child of the content view. With no room picked, Record
        // report has no click handler, and the null check confirms that.
        ComposeHostView host = (ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(null, host.root.find("Button \"Record report\"").clickHandler());
        click(activity, "Button \"Living room\"");
        click(activity, "Button \"Record report\"");
        // The dump must then show the action's text directly before the note, with only whitespace
        // between them; (?s) lets .* span newlines.
        await(activity, "Text \"Noted in Living room (report ");
        // The action by its label, above the note.
        assertTrue(StartApp.screen(activity).matches("(?s).*Text \"Open a window\"\\s+Text \"Noted in.*"));
        // The first item is the report just sent, which is the only one this test records.
        JSONObject kept = call("GET", "/v1/mobile/room-care/observations", null).getJSONArray("items").getJSONObject(0);
        assertEquals("living", kept.getString("room"));
        assertEquals("OPENED_WINDOWS", kept.getString("action_type"));
        assertEquals(1, kept.getInt("home_id"));
        // Instant.parse throws on a timestamp that is not ISO-8601, so this checks the format; the
        // non-null check itself cannot fail.
        assertNotNull(Instant.parse(kept.getString("reported_at")));
        // The note quotes the id that the server gave, e.g. "(report 7)" for id 7.
        assertTrue(StartApp.screen(activity).contains("(report " + kept.getInt("id") + ")"));
    }

    @Test
    public void aRoomsCareLoadsSavesAndShowsAStaleRevision() throws Exception {
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://rooms?device=12")).get();
        await(activity, "Text \"Sensitive to pollen\"");
        // Clicking the off switch turns pollen sensitivity on, which the later assertion on
        // pollen_sensitive confirms.
        click(activity, "Switch \"off\"");
        click(activity, "Button \"45%\"");
        click(activity, "Button \"Save\"");
        await(activity, "Text \"Saved.\"");
        JSONObject care = call("GET", "/v1/mobile/room-care", null);
        // One save from the page moved the revision to 2.
        assertEquals(2, care.getInt("revision"));
        assertTrue(care.getJSONObject("preferences").getBoolean("pollen_sensitive"));
        assertEquals(45, care.getJSONObject("preferences").getJSONObject("rooms").getJSONObject("living").getInt("humidity_target_pct"));
        // Another client saves over revision 2: the page's next save is stale, shows the conflict and then the settings that stand.
        JSONObject other = new JSONObject().put("home_id", 1).put("revision", 2).put("preferences", new JSONObject().put("pollen_sensitive", false));
        // This PUT names revision 2, which the server holds, so it is accepted and moves the
        // revision to 3. That leaves the page's copy one revision behind.
        call("PUT", "/v1/mobile/room-care", other);
        click(activity, "Button \"50%\"");
        click(activity, "Button \"Save\"");
        await(activity, "Room care was changed elsewhere");
        // After the conflict the page shows the other client's settings, with pollen sensitivity
        // off again.
        await(activity, "Text \"Sensitive to pollen\"\n            Switch \"off\"");
        // The other client's preferences name no room, so neither humidity target is checked after
        // the reload.
        assertFalse(StartApp.screen(activity), StartApp.screen(activity).contains("\u2713 50%") || StartApp.screen(activity).contains("\u2713 45%"));
        // The rejected save left the revision at 3.
        assertEquals(3, call("GET", "/v1/mobile/room-care", null).getInt("revision"));
        // The settings that stand save over their revision.
        click(activity, "Switch \"off\"");
        click(activity, "Button \"Save\"");
        await(activity, "Text \"Saved.\"");
        // The reloaded page saves over revision 3, which gives 4.
        assertEquals(4, call("GET", "/v1/mobile/room-care", null).getInt("revision"));
    }

    @Test
    public void anAiringSessionStartsFromTheRoomAndItsCardShowsIt() throws Exception {
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://rooms?device=12")).get();
        await(activity, "Button \"Windows opened\"");
        click(activity, "Button \"Windows opened\"");
        // One click made exactly one session, and it belongs to the deep link's device 12.
        JSONArray sessions = call("GET", "/v1/mobile/airing-sessions", null).getJSONArray("sessions");
        assertEquals(1, sessions.length());
        JSONObject session = sessions.getJSONObject(0);
        assertEquals(12, session.getInt("device_id"));
        await(activity, "Text \"Airing session " + session.getInt("id") + ": airing\"");
        await(activity, "Button \"✓ Windows opened\"");
        // What was done in the room went with it, under the attempt whose key the session bears.
        JSONObject done = call("GET", "/v1/mobile/room-care/observations", null).getJSONArray("items").getJSONObject(0);
        // Here the observation's room is the device id as a string, not a room name as in the
        // Today report.
        assertEquals("12", done.getString("room"));
        assertEquals("OPENED_WINDOWS", done.getString("action_type"));
        // The card's chip closes the windows: the session comes back closed, and its chips go.
        click(activity, "Button \"Close the windows\"");
        await(activity, "Text \"Airing session " + session.getInt("id") + ": closed\"");
        // Once the session is closed, the card's chips, Stop tracking among them, are gone.
        assertFalse(StartApp.screen(activity), StartApp.screen(activity).contains("Stop tracking"));
        // The page shows the room's sessions when it opens again.
        MainActivity again = StartApp.launch(StartApp.intent("caldevik://rooms?device=12")).get();
        // This is a fresh activity, so the closed session has to be loaded again rather than kept
        // from the first page.
        await(again, "Text \"Airing session " + session.getInt("id") + ": closed\"");
    }
}
