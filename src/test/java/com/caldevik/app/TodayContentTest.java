package com.caldevik.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldevik.stub.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;

/** The app started on Today shows the first commit's Today content, built by TodayViewBuilder from the stand-in's home. */
@RunWith(RobolectricTestRunner.class)
public class TodayContentTest {
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("caldevik.api.base_url");
    }

    private static void await(MainActivity activity, String text) {
        for (long end = System.currentTimeMillis() + 10_000; !StartApp.screen(activity).contains(text) && System.currentTimeMillis() < end; ) {
            StartApp.settle(activity);
        }
        assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains(text));
    }

    @Test
    public void todayShowsTheHomesModel() throws Exception {
        server = new ApiServer(0).start();
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://today")).get();
        // The stand-in's reading is old: the hero says so; the room row, the freshness brief and the banner show.
        for (String text : new String[]{"Text \"Whole home\"", "Text \"Readings are out of date\"", "Button \"Living room sensor: Shown above, last reported",
                "Text \"AQI 22: Data freshness\"", "Button \"Outdoor air range is not available for your home\""}) {
            await(activity, text);
        }
        // A dismissed banner stays hidden.
        ComposeHostView host = (ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        host.root.find("Button \"Dismiss\"").click();
        StartApp.settle(activity);
        assertFalse(StartApp.screen(activity), StartApp.screen(activity).contains("Outdoor air range is not available"));
    }
}
