/*
 * Groups a raw set of components with the binder and registrar that go with it, all fixed by the
 * constructor and exposed as a BindingSource.
 */
package unnamed;

import java.util.Set;

public final class ComponentBindings implements BindingSource {
    public final ComponentBinder binder;
    public final Set components;
    public final ComponentRegistrar registrar;

    public ComponentBindings(Set set, ComponentBinder componentBinder, ComponentRegistrar componentRegistrar) {
        this.components = set;
        this.binder = componentBinder;
        this.registrar = componentRegistrar;
    }
}
