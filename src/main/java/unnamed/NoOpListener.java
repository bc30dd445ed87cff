/*
 * Modifier node listener that ignores every system event it receives.
 */
package unnamed;

public final class NoOpListener extends ModifierNode implements EventListener {
    @Override // unnamed.EventListener
    public final void onEvent(SystemEvent systemEvent) {
    }
}
