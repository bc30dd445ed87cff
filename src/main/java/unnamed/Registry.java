/*
 * A StringFormat subtype that only forwards its spec and widget support to the superclass.
 */
package unnamed;

public final class Registry extends StringFormat {
    public Registry(FormatSpec formatSpec, WidgetSupport widgetSupport) {
        super(formatSpec, widgetSupport);
    }
}
