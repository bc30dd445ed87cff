/*
 * Robolectric tests for the Air tab against a local ApiServer. Each test signs in, rewrites the
 * server's stored boot over HTTP, launches MainActivity on the air deep link and polls the screen
 * dump for expected texts. The first test drops the outdoor block to get the unavailable card,
 * restores it and taps Retry; the second plants a recent PM2.5 reading and switches the card to
 * pollen. The base URL property points the app at the server and is cleared after each test.
 */
package com.caldevik.app;

import static org.junit.Assert.assertTrue;

import com.caldevik.stub.ApiServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHostView;

/**
 * The Air tab: without the boot's outdoor block the unavailable card, whose retry fetches the boot again; with it the
 * air cards for the stand-in's outdoor air, its forecast, pollen and tips, and the weather map's layer; the particle card of a fresh reading
 * and its pollen layer.
 */
@RunWith(RobolectricTestRunner.class)
public class AirScreenTest {
    private ApiServer server;

    /**
     * Stops the server only if signIn started one, and clears the property so a later test cannot
     * reach a stopped port.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("caldevik.api.base_url");
    }

    /**
     * Checks texts in order: for each, settles until the dump contains it or 10 s pass, then
     * asserts with the dump as message, so each text gets its own 10 s.
     */
    private static void await(MainActivity activity, String... texts) {
        for (String text : texts) {
            for (long end = System.currentTimeMillis() + 10_000; !StartApp.screen(activity).contains(text) && System.currentTimeMillis() < end; ) {
                StartApp.settle(activity);
            }
            assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains(text));
        }
    }

    /** Starts the stand-in and signs in: the session's authorization. */
    private String signIn() throws Exception {
        server = new ApiServer(0).start();
        // Set before StartApp.signIn, so sign-in and later calls go to this server.
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
        // Prefixes Bearer to the session's current access token, the form the boot requests put in
        // Authorization.
        return "Bearer " + ((CaldevikApplication) RuntimeEnvironment.getApplication()).getAppScope().session.getAccessToken();
    }

    /** The stand-in's home's boot. */
    private JSONObject boot(String token) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + "/v1/mobile/boot").openConnection();
        get.setRequestProperty("Authorization", token);
        // An error status makes getInputStream throw, failing the test; otherwise the whole body
        // is read as UTF-8 JSON.
        return new JSONObject(new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Sends boot to the stand-in as its home's boot. */
    private void putBoot(JSONObject boot, String token) throws Exception {
        HttpURLConnection put = (HttpURLConnection) new URL(server.baseUrl() + "/v1/mobile/boot").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Authorization", token);
        put.getOutputStream().write(boot.toString().getBytes(StandardCharsets.UTF_8));
        // getResponseCode completes the request; a status of 300 or above fails the test.
        assertTrue(put.getResponseCode() < 300);
    }

    @Test
    public void theAirTabShowsTheOutdoorAirAndRetriesWithoutIt() throws Exception {
        String token = signIn();
        JSONObject boot = boot(token);
        // remove returns the block it took out, kept so the same data can be put back.
        Object outdoor = boot.getJSONObject("payload").remove("outdoor");
        putBoot(boot, token);
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://air")).get();
        await(activity, "Text \"Outdoor air unavailable\"", "Text \"No outdoor data came for your home.\"", "Button \"Retry\"");

        // The outdoor block is back at the stand-in: the retry fetches the boot again and the air cards show it.
        boot.getJSONObject("payload").put("outdoor", outdoor);
        putBoot(boot, token);
        ((ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root.find("Button \"Retry\"").click();
        // The tile URL includes the server's own base URL, and the forecast entry is matched by
        // its tail only.
        await(activity, "Text \"THE OUTDOOR AIR IS CALM\"", "Text \"AQI 22\"", "Text \"5.1 µg/m³\"", "Text \"78\"", "Text \"7° / 71% RH / Cloudy\"",
                "Text \"Forecast\"", "Text \"Now: AQI 22\"", ": AQI 31\"", "Text \"Pollen (tree): 1\"", "Text \"Check the forecast before airing for long.\"",
                "Map \"Layers ts-weather-layer, ts-home-halo, ts-home-pin; tiles " + server.baseUrl() + "/v1/mobile/weather-tile/aqi/{z}/{x}/{y}.png\"");
        assertTrue(StartApp.screen(activity), !StartApp.screen(activity).contains("Outdoor air unavailable"));
        // The conditions card words the AQI by its band.
        assertTrue(StartApp.screen(activity), StartApp.screen(activity).matches("(?s).*Text \"Air quality index\"\\s+Text \"22\"\\s+Text \"Good\".*"));
    }

    @Test
    public void theParticleCardShowsAFreshReadingsBandAndSwitchesToThePollen() throws Exception {
        String token = signIn();
        JSONObject boot = boot(token);
        // Dated 600 s ago so the reading counts as recent.
        String now = java.time.Instant.now().minusSeconds(600).toString();
        // 40.04 shows as 40.0 in text and as 40 on the gauge.
        boot.getJSONObject("payload").getJSONObject("outdoor").getJSONObject("current").put("pm25", 40.04).put("pm25_source", "google").put("pm25_observed_at", now)
                .put("pm25_stale", false)
                .put("pm25_approximate", true).put("pm25_approx_km", 3.2).put("pollen_observed_at", now);
        putBoot(boot, token);
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://air")).get();
        // A fresh reading: its value, its band's word on the scale, its share of the scale's gauge, its source and how it was estimated.
        await(activity, "Text \"40.0\"", "Text \"Sensitive\"", "Gauge \"40\"", "Text \"Source: Google\"", "Text \"Estimated from a station 3.2 km away\"");
        StartApp.act(activity, "click:Box \"Pollen\" (clickable)");
        await(activity, "Text \"Pollen (tree): measured\"");
        // Once pollen is shown, the PM2.5 gauge must be gone.
        assertTrue(StartApp.screen(activity), !StartApp.screen(activity).contains("Gauge \"40\""));
    }
}
