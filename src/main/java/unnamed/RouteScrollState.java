/*
 * Hands out one ScrollPosition per route, created on first request and then reused. forget drops
 * it, so the next request for that route starts from a new one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The scroll position of each route on the navigation stack, kept while the route stays there. */
public final class RouteScrollState {
    private final Map<SettingsRoute, ScrollPosition> positions = new HashMap<>();

    public ScrollPosition position(SettingsRoute route) {
        return positions.computeIfAbsent(route, key -> new ScrollPosition());
    }

    public void forget(SettingsRoute route) {
        positions.remove(route);
    }
}
