/*
 * Dispatches on kind to the restart body it stands for; only kind 28 is handled, and it runs a
 * ComposeHostView's Content again.
 */
package unnamed;

/** Restart block of a host view's content: re-runs Content with the lead flags, forced. */
public final class RecomposeCallback implements ComposableFunction {
    public final int lead;
    public final int kind;
    public final Object target;

    public RecomposeCallback(int lead, int kind, Object target) {
        this.lead = lead;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            // OR-ing 1 into the saved flags turns, for example, lead 6 into 7 before Content runs
            // on the composer passed in.
            case 28:
                ((ComposeHostView) target).Content(lead | 1, (Composer) composer);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind fails with an IllegalStateException naming that kind.
                throw new IllegalStateException("No restart block " + kind);
        }
    }
}
