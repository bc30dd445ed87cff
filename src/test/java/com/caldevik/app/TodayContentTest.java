/*
 * Starts the signed-in app on the Today link against an ApiServer and checks the Today screen's
 * content and where its taps lead. Each test starts the server, sets the base-URL property, signs
 * in and launches, in that order, and the shared @After stops the server and clears the property.
 * Visible text is checked through the printed Compose tree, found through the ComposeHostView that
 * is the content view's first child. Clicks go through UiNode.find on that tree, and a click is
 * followed by a settle or by polling for the next screen's text.
 */
package com.caldevik.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldevik.stub.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import unnamed.UiNode;

/** The app started on Today shows the Today content, built by TodayViewBuilder from the stand-in's home. */
@RunWith(RobolectricTestRunner.class)
public class TodayContentTest {
    /**
     * Stays null in tests that never start a server, which the null check in stop() allows for.
     */
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("caldevik.api.base_url");
    }

    /**
     * Settles until the text appears or 10 seconds pass, then asserts with the printed screen as
     * the message.
     */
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
        // The stand-in's reading is a minute old and its situations current: the hero shows the home's state (in the account's unit, c); the primary
        // situation's card, the live room row, the freshness brief and the banner show.
        // The room's history (its samples over the last day, by device) fell by 120 ppm: the recovery brief shows.
        // Its situation is no episode: the backend tracks none (the situations' intelligence block).
        for (String text : new String[]{"Text \"Whole home\"", "Text \"Watch\"", "Text \"21°, 44% humidity\"", "Text \"Now: Open a window for 10 minutes\"",
                "Button \"Living room sensor: Live, shown above", "Text \"Observed: Living room sensor recovered by 120 ppm\"", "Text \"CO2 fell from 760 ppm to 640 ppm since 2 h ago\"",
                "Text \"AQI 22: Data freshness\"", "Text \"Set your home's location\"", "Text \"Set location\" (clickable)", "Text \"No air-quality episodes right now\""}) {
            // Each text is polled in turn, since the content arrives asynchronously from the
            // server.
            await(activity, text);
        }
        // A dismissed banner stays hidden.
        ComposeHostView host = (ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        host.root.find("Box \"Dismiss\" (clickable)").click();
        // One settle, not a poll, because the check is for absence and polling for it would pass
        // at once.
        StartApp.settle(activity);
        assertFalse(StartApp.screen(activity), StartApp.screen(activity).contains("Set your home's location"));
        // The card opens its situation: its title (the hero's headline too) and actions, until closed.
        host.root.find("Button \"More\"").click();
        await(activity, "Text \"The air is getting stuffy\"");
        await(activity, "Button \"Open a window for 10 minutes\"");
        host.root.find("Button \"Close\"").click();
        // The sheet's action button must be gone once Close is handled.
        StartApp.settle(activity);
        assertFalse(StartApp.screen(activity), StartApp.screen(activity).contains("Button \"Open a window for 10 minutes\""));
        // An action of the situation opens the room it is done in (the event callback's text payload): its device.
        host.root.find("Button \"More\"").click();
        await(activity, "Button \"Open a window for 10 minutes\"");
        // An action opens its room's device screen, shown by its VOC line.
        host.root.find("Button \"Open a window for 10 minutes\"").click();
        await(activity, "Text \"VOC: 110 ·");
    }

    @Test
    public void todaysTapsOpenTheHerosDestinationTheBriefAndTheRoom() throws Exception {
        server = new ApiServer(0).start();
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://today")).get();
        // Through MappingFunction: the hero's details (the default action) and "All rooms" are the rooms' readings; the freshness brief
        // (the outdoor AQI) leads to the home's location; the recovery brief (Co2Action) opens its device's CO2, a room's row its device.
        // Each tap's button is the first after its anchor: a brief's "More" follows its title.
        String[][] taps = {{"Button \"Details\"", "Box \"Living room sensor, CO2: 640\" (clickable)", "Root"}, {"Button \"All rooms\"", "Box \"Living room sensor, CO2: 640\" (clickable)", "Root"},
                {"Button \"More\"", "Text \"Where is your home?\"", "Text \"AQI 22: Data freshness\""}, {"Button \"More\"", "Text \"CO2: 640 ppm ·", "Text \"CO2 fell from"},
                {"Button \"Living room sensor: Live, shown above", "Text \"VOC: 110 ·", "Root"}};
        for (String[] tap : taps) {
            // The anchor is awaited first so the button is searched for only once the anchor's
            // section is drawn.
            await(activity, tap[2]);
            await(activity, tap[0]);
            java.util.List<UiNode> nodes = new java.util.ArrayList<>();
            // Flattens the tree in pre-order, so list order matches the printed order.
            flatten(((ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root, nodes);
            int anchor = 0;
            while (nodes.get(anchor).find(tap[2]) != nodes.get(anchor)) anchor++;
            // Clicks the first matching button at or after the anchor, which tells apart the
            // several "More" buttons.
            nodes.subList(anchor, nodes.size()).stream().filter(node -> node.find(tap[0]) == node).findFirst().get().click();
            await(activity, tap[1]);
            ((ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root.find("Box \"Today\" (clickable)").click();
        }
    }

    /**
     * Depth-first pre-order: a node, then each child's subtree in order.
     */
    private static void flatten(UiNode node, java.util.List<UiNode> out) {
        out.add(node);
        node.children.forEach(child -> flatten(child, out));
    }

    @Test
    public void theBannersChipOpensTheHomeLocation() throws Exception {
        server = new ApiServer(0).start();
        System.setProperty("caldevik.api.base_url", server.baseUrl());
        StartApp.signIn();
        MainActivity activity = StartApp.launch(StartApp.intent("caldevik://today")).get();
        await(activity, "Text \"Set location\" (clickable)");
        ((ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root.find("Text \"Set location\" (clickable)").click();
        await(activity, "Text \"Where is your home?\"");
    }
}
