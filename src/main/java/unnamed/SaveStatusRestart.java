/*
 * Re-runs SaveStatusSection with the state and retry action captured when it was made. It uses the
 * composer from its first argument and ignores the second. The stored changed value, ORed with 1,
 * goes through MaskUtil.updateChangedFlags before being passed on.
 */
package unnamed;

/** The restart block of the notification settings' save status (SaveStatusSection), with its state and retry action. */
public final class SaveStatusRestart implements ComposableFunction {
    public final int changed, kind;
    public final PreferenceDraftState state;
    public final ClickAction onRetry;

    public SaveStatusRestart(int changed, int kind, PreferenceDraftState state, ClickAction onRetry) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NotificationSectionsKt.SaveStatusSection(state, onRetry, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
