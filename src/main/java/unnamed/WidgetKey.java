/*
 * Pairs a route with an optional extra as a value key: routes compare by identity, extras with
 * Objects.equals so two nulls match, and hashCode uses the same pair.
 */
package unnamed;

import java.util.Objects;

/** A selection: its route and an optional extra (a device, a room). */
public final class WidgetKey {
    public final SettingsRoute route;
    public final String extra;

    public WidgetKey(SettingsRoute route, String extra) {
        this.route = route;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WidgetKey && route == ((WidgetKey) obj).route && Objects.equals(extra, ((WidgetKey) obj).extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(route, extra);
    }
}
