/*
 * Builds one ComposableCallAdapter at construction from the scope, controller, status, changed
 * flags and kind. Every restart call is passed to it unchanged, so the section is recomposed with
 * those captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * DeviceMoreSettings' name for the restart block of a device's settings sections, ComposableCallAdapter
 * (kind 1: DeviceMoreSettings.MoreSection): it restarts the section through it.
 */
public final class SectionRestarter implements Function2 {
    private final ComposableCallAdapter adapter;

    public SectionRestarter(ColumnScopeHolder scope, ConnectionController controller, SessionStatus status, int changed, int kind) {
        adapter = new ComposableCallAdapter(scope, controller, status, changed, kind);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return adapter.invoke(composer, flags);
    }
}
