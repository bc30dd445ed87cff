/*
 * Runs one work operation through a WorkCoordinator: call cancels the widget refresh's unique work
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** The widget provider's work operations; kind 4 cancels the widget refresh by its unique name. */
public final class ProviderAction implements Callable2 {
    public final int kind;
    public final WorkCoordinator coordinator;

    public ProviderAction(int kind, WorkCoordinator coordinator) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public Object call() {
        coordinator.cancelUniqueWork("caldevik_indoor_widget_refresh");
        return Unit.INSTANCE;
    }
}
