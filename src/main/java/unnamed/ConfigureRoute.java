/*
 * Value type for the configure route: two routes are equal exactly when their widget ids match,
 * and the hash is the id itself.
 */
package unnamed;

/** Tapping the widget opens its configuration, to choose another room. */
public final class ConfigureRoute implements WidgetRoute {
    public final int widgetId;

    public ConfigureRoute(int widgetId) {
        this.widgetId = widgetId;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConfigureRoute && widgetId == ((ConfigureRoute) obj).widgetId;
    }

    @Override
    public int hashCode() {
        // Returning the id gives equal routes equal hashes, consistent with equals.
        return widgetId;
    }

    @Override
    public String toString() {
        return "ConfigureRoute(widgetId=" + widgetId + ")";
    }
}
