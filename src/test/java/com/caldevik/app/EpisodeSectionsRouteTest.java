package com.caldevik.app;

import static org.junit.Assert.assertTrue;

import com.caldevik.stub.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An episode link shows the first commit's episode sections (EpisodeSectionContent) for the fetched episode. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeSectionsRouteTest {
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("caldevik.api.base_url");
    }

    @Test
    public void anEpisodeLinkShowsItsPollutantsAndTimeline() throws Exception {
        server = new ApiServer(0).start();
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://episode?id=12")).get();
        String[] texts = {"Text \"POLLUTANTS\"", "Row \"CO2: Unknown\"", "Text \"TIMELINE\"", "Row \"Detected. CO2 above 1500 ppm, "};
        for (long end = System.currentTimeMillis() + 10_000; !StartApp.screen(activity).contains(texts[3]) && System.currentTimeMillis() < end; ) {
            StartApp.settle(activity);
        }
        for (String text : texts) {
            assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains(text));
        }
    }
}
