/*
 * Checks RouteLinks.parseDeepLink, which reads a link string into a route object and returns null
 * when nothing matches, and RouteLinks.parsePositiveInt, which it uses for ids. The asserts fix
 * how scheme, host, path, fragment and query parameters are read. They also fix which malformed
 * ids fall back to Today instead of null.
 */
package com.caldevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.AirDestination;
import unnamed.EpisodeDestination;
import unnamed.EpisodeEventId;
import unnamed.RoomsDestination;
import unnamed.RoomsForDevice;
import unnamed.RouteLinks;
import unnamed.SettingsDestination;
import unnamed.TodayDestination;

/** The deep links a tap or a link opens, read into the route of each top-level screen. */
public class StartRouteLinksTest {
    @Test
    public void eachTopLevelLinkGivesItsRoute() {
        assertEquals(TodayDestination.INSTANCE, RouteLinks.parseDeepLink("caldevik://today"));
        // Surrounding spaces are trimmed, scheme and host match in any case, and a trailing slash
        // is ignored.
        assertEquals(TodayDestination.INSTANCE, RouteLinks.parseDeepLink(" CALDEVIK://Today/ "));
        assertEquals(AirDestination.INSTANCE, RouteLinks.parseDeepLink("caldevik://air"));
        // Two hosts open Air, and the fragment is dropped.
        assertEquals(AirDestination.INSTANCE, RouteLinks.parseDeepLink("caldevik://outdoor#top"));
        assertEquals(RoomsDestination.INSTANCE, RouteLinks.parseDeepLink("caldevik://rooms"));
        // Query values are URL-decoded, so %20 becomes a space.
        assertEquals(new RoomsForDevice("hall sensor"), RouteLinks.parseDeepLink("caldevik://rooms?device=hall%20sensor"));
        // An empty device value falls through to the room parameter.
        assertEquals(new RoomsForDevice("r1"), RouteLinks.parseDeepLink("caldevik://room?device=&room=r1"));
        assertEquals(SettingsDestination.INSTANCE, RouteLinks.parseDeepLink("caldevik://account"));
        assertEquals(new EpisodeDestination(12, null, null), RouteLinks.parseDeepLink("caldevik://episode?id=12"));
    }

    @Test
    public void episodeIdsDevicesAndLinksThatGiveNoRoute() {
        // An event alone gives both the episode id and the event id, 7 and 7, and the device
        // parameter fills the third field.
        assertEquals(new EpisodeDestination(7, new EpisodeEventId(7), "d1"), RouteLinks.parseDeepLink("caldevik://episodes?event=7&device=d1"));
        // An episode parameter turns a rooms link into an episode route.
        assertEquals(new EpisodeDestination(5, null, "d1"), RouteLinks.parseDeepLink("caldevik://rooms?device=d1&episode=5"));
        // Id 0 is not positive, so the link opens Today instead of giving null.
        assertEquals(TodayDestination.INSTANCE, RouteLinks.parseDeepLink("caldevik://episode?id=0"));
        // One malformed parameter, event=x, sends the whole link to Today even with a valid id.
        assertEquals(TodayDestination.INSTANCE, RouteLinks.parseDeepLink("caldevik://episode?event=x&id=5"));
        assertNull(RouteLinks.parseDeepLink("caldevik://nowhere"));
        // Only the app's own scheme is read; an https link gives null.
        assertNull(RouteLinks.parseDeepLink("https://caldevik.example/today"));
        assertNull(RouteLinks.parseDeepLink("  "));
        assertEquals(Integer.valueOf(42), RouteLinks.parsePositiveInt(" 42 "));
        // An explicit sign is rejected.
        assertNull(RouteLinks.parsePositiveInt("+4"));
        // 99999999999 is above Integer.MAX_VALUE (2147483647), so it gives null instead of
        // overflowing.
        assertNull(RouteLinks.parsePositiveInt("99999999999"));
    }
}
