/*
 * Checks the rooms screens against data that the local ApiServer serves: the rooms' trend dialog
 * with its window and channel chips, a device page's history, situation and navigation, and
 * latest-reading rows as live or not current. It also covers a failed history with its retry, and
 * the cap on the stale limit. Tests that need other data GET the server's boot document, edit it
 * and PUT it back through stored before launching, so the new activity starts from the edited
 * copy. await takes a shown flag, so it can wait for text to disappear as well as to appear.
 */
package com.caldevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldevik.stub.ApiServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rooms' trends and their dialog, and a device's page with its history, on the API server stand-in's home. */
@RunWith(RobolectricTestRunner.class)
public class RoomsContentTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = new ApiServer(0).start();
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("caldevik.api.base_url");
    }

    /**
     * Loops until whether the screen contains text equals shown, or until 10 s pass, and then
     * asserts that match with the screen dump as its message.
     */
    private static void await(MainActivity activity, String text, boolean shown) {
        for (long end = System.currentTimeMillis() + 10_000; StartApp.screen(activity).contains(text) != shown && System.currentTimeMillis() < end; ) {
            StartApp.settle(activity);
        }
        assertEquals(StartApp.screen(activity), shown, StartApp.screen(activity).contains(text));
    }

    private static void tap(MainActivity activity, String text, String then) {
        StartApp.act(activity, "click:" + text);
        // No separate settle is needed, because await settles until then appears.
        await(activity, then, true);
    }

    /** Sends body to the stand-in at path (PUT, which keeps it), or GETs what it keeps there (body null). */
    private JSONObject stored(String path, JSONObject body) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        call.setRequestProperty("Authorization", "Bearer " + ((CaldevikApplication) RuntimeEnvironment.getApplication()).getAppScope().session.getAccessToken());
        if (body != null) {
            // Only a body switches the request to PUT; without one the connection stays the
            // default GET.
            call.setRequestMethod("PUT");
            call.setDoOutput(true);
            call.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request, so a status of 300 or more fails here as an
        // assertion, before reading an error body could throw.
        assertTrue(call.getResponseCode() < 300);
        return new JSONObject(new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void aRoomsTrendOpensItsDialogWhoseWindowAndChannelsRedrawIt() {
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://rooms")).get();
        await(activity, "Text \"Now 640 ppm · Low 640 ppm · High 760 ppm\"", true);
        // Tapping the trend opens its dialog at the 12 h window.
        tap(activity, "Surface (clickable)", "Text \"Trend, 12 h\"");
        await(activity, "Text \"The line shows how CO2 changed over the window.\"", true);
        // The first window is 6 h; VOC joins CO2.
        tap(activity, "Box \"6 h\" (clickable)", "Text \"Trend, 6 h\"");
        // With VOC added the explanation turns plural, since two lines are drawn.
        tap(activity, "Surface \"VOC 110\"", "Text \"Each line shows how a reading changed over the window.\"");
        // Close is acted on without a wait; the next await waits for the dialog's title to go.
        StartApp.act(activity, "click:Box \"Close\"");
        await(activity, "Trend, 6 h", false);
    }

    @Test
    public void aDevicesPageShowsItsHistoryAndOpensItsRoom() {
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://rooms?device=12")).get();
        // Multi-line entries include the newline and indentation of the screen dump, so the title,
        // body and note must be consecutive there.
        for (String text : new String[]{"Text \"Last 24 hours, newest reading 5 min ago\"", "Text \"CO2: 640.0 ppm, Moderate\"", "Text \"VOC: 110.0, Moderate\"",
                "Text \"Temperature: 21.4 °C, Good\"",
                // Its situation as the room detail: title, body, note and what helps.
                "Text \"The air is getting stuffy\"\n              Text \"CO2 is rising in the living room.\"\n              Text \"Rising for 20 minutes\"", "Text \"1. Open a window for 10 minutes\""}) {
            await(activity, text, true);
        }
        // The room opens over the device's page: back returns to the page, then to the rooms.
        StartApp.act(activity, "click:Button \"Open the room\"");
        tap(activity, "Button \"Back\"", "Button \"Open the room\"");
        // Add a sensor shows that the second Back reached the rooms list.
        tap(activity, "Button \"Back\"", "Button \"Add a sensor\"");
    }

    @Test
    public void aDevicesLatestReadingShowsAsMetricRows() throws Exception {
        // A live reading shows each channel's level word; a channel it lacks shows none; an old reading shows that it is not current.
        for (Object[] minutesAndRows : new Object[][]{
                {2, new String[]{"Text \"CO2: 640 ppm · Moderate. Carbon dioxide", "Text \"Humidity: 44% · Balanced.", "Text \"NOx: -- · No reading."}},
                {30, new String[]{"Text \"CO2: 640 ppm · Not current.", "Text \"Temperature: 21°C · Not current."}}}) {
            // Each pass pairs a reading age in minutes with the rows expected on the device page,
            // starting from the server's current boot document.
            JSONObject boot = stored("/v1/mobile/boot", null);
            // ts_received is set that many minutes before now, e.g. 2 gives 120 s ago and 30 gives
            // 1800 s ago.
            boot.getJSONObject("payload").getJSONArray("device_states").getJSONObject(0).getJSONObject("latest")
                    .put("ts_received", Instant.now().minusSeconds((Integer) minutesAndRows[0] * 60L).toString());
            // The edited boot is stored before launching, so the new activity loads it.
            stored("/v1/mobile/boot", boot);
            MainActivity activity = StartApp.launch(StartApp.intent("caldevik://rooms?device=12")).get();
            for (String row : (String[]) minutesAndRows[1]) {
                await(activity, row, true);
            }
        }
    }

    @Test
    public void aDeviceWhoseHistoryFailsShowsItWithARetry() throws Exception {
        JSONObject boot = stored("/v1/mobile/boot", null);
        // Device 13 is added with no history stored, so its history request fails.
        boot.getJSONObject("payload").getJSONArray("devices").put(new JSONObject().put("device_id", 13).put("display_name", "Kitchen sensor"));
        stored("/v1/mobile/boot", boot);
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://rooms?device=13")).get();
        // The error text names the path at which the server found nothing.
        await(activity, "Nothing is stored at /v1/mobile/devices/13/history.", true);
        // Once the device has a history, the retry shows it.
        stored("/v1/mobile/devices/13/history", new JSONObject("{\"device_id\": 13, \"range\": \"24h\", \"points\": [{\"age_minutes\": 10, \"co2_ppm\": 900}]}"));
        // Try again fetches once more, and the single 900 ppm point now shows.
        tap(activity, "Button \"Try again\"", "Text \"CO2: 900.0 ppm, Moderate\"");
        // The rooms fetched the kitchen's readings before: it failed, and their retry shows its trend.
        tap(activity, "Button \"Back\"", "Text \"The readings of Kitchen sensor did not load.\"");
        // With a single point, now, low and high are all 900.
        tap(activity, "Button \"Try again\"", "Text \"Now 900 ppm · Low 900 ppm · High 900 ppm\"");
        // The retry replaced the failure message rather than adding the trend below it.
        assertFalse(StartApp.screen(activity).contains("did not load"));
    }

    @Test
    public void theRoomsJudgeALiveReadingByTheStaleLimitCappedAt900Seconds() throws Exception {
        // A stale limit over 900 s is capped at 900: a reading 12 minutes old is live, 16 minutes old is not.
        for (Object[] minutesAndLive : new Object[][]{{12, "1 room live"}, {16, "0 rooms live"}}) {
            JSONObject boot = stored("/v1/mobile/boot", null);
            // stale_after_seconds of 1200 exceeds the cap. Twelve minutes is 720 s, under 900, so
            // that reading is live. Sixteen minutes is 960 s, over 900 but under 1200, so that
            // reading counts as not live only because of the cap.
            JSONObject payload = boot.getJSONObject("payload").put("boot_cache", new JSONObject().put("stale_after_seconds", 1200));
            payload.getJSONArray("device_states").getJSONObject(0).getJSONObject("latest").put("ts_received", Instant.now().minusSeconds((Integer) minutesAndLive[0] * 60L).toString());
            stored("/v1/mobile/boot", boot);
            MainActivity activity = StartApp.launch(StartApp.intent("caldevik://rooms")).get();
            // Waiting for the reading first makes the live count come from loaded data rather than
            // from the screen before loading.
            await(activity, "Text \"640 ppm\"", true);
            await(activity, "Text \"" + minutesAndLive[1] + "\"", true);
        }
    }
}
