/*
 * Checks RouteLinks.toDeepLink, which writes a route as a link string. The link reads back through
 * parseDeepLink to the same values, so query values are encoded and decoded symmetrically. A route
 * with no screen gives no link.
 */
package com.caldevik.app.features.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.AirDestination;
import unnamed.EpisodeDestination;
import unnamed.RoomsForDevice;
import unnamed.RouteEmpty;
import unnamed.RouteLinks;

/** The links a widget's tap opens: written from a route, read back to the same route. */
public class WidgetDeepLinkTest {
    @Test
    public void linksEncodeTheirValuesAndReadBackToTheRoute() {
        assertEquals("caldevik://air", RouteLinks.toDeepLink(AirDestination.INSTANCE));
        String rooms = RouteLinks.toDeepLink(new RoomsForDevice("hall & bath"));
        // Form encoding turns spaces into "+" and "&" into "%26", so the ampersand cannot split
        // the query.
        assertEquals("caldevik://rooms?device=hall+%26+bath", rooms);
        assertEquals("hall & bath", ((RoomsForDevice) RouteLinks.parseDeepLink(rooms)).device);
        EpisodeDestination episode = (EpisodeDestination) RouteLinks.parseDeepLink(
                RouteLinks.toDeepLink(new EpisodeDestination(7, null, "dev/1")));
        assertEquals(7, episode.id);
        assertEquals("dev/1", episode.device);
        // RouteEmpty has no link, so the result is null.
        assertNull(RouteLinks.toDeepLink(RouteEmpty.EMPTY));
    }
}
