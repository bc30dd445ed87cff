/*
 * A route singleton with no state: the private constructor keeps INSTANCE unique, and toString
 * returns a fixed name.
 */
package unnamed;

/** Tapping the widget opens the app's home. */
public final class DefaultRoute implements WidgetRoute {
    public static final DefaultRoute INSTANCE = new DefaultRoute();

    private DefaultRoute() {
    }

    @Override
    public String toString() {
        return "DefaultRoute";
    }
}
