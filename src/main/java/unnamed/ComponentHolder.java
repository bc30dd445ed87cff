/*
 * Wraps one Component in a ComponentBase subtype as a public final field.
 */
package unnamed;

public final class ComponentHolder extends ComponentBase {
    public final Component component;

    public ComponentHolder(Component component) {
        this.component = component;
    }
}
