/*
 * Holds one shared WidgetSupport instance, created with argument 11 when the class loads.
 */
package unnamed;

public abstract class WindowDefaults {
    public static final WidgetSupport DEFAULT_POLICY = new WidgetSupport(11);
}
