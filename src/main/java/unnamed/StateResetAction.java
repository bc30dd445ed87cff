/*
 * A callback that resets a group of UI states in one call, storing the given number and clearing
 * the rest.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetAction implements Callable2 {
    public final int value;
    public final BooleanState valueState;
    public final BooleanState errorState;
    public final BooleanState flagState;
    public final BooleanState pendingState;

    public StateResetAction(int value, BooleanState valueState, BooleanState errorState, BooleanState flagState, BooleanState pendingState) {
        this.value = value;
        this.valueState = valueState;
        this.errorState = errorState;
        this.flagState = flagState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object call() {
        // The value is set first, then the error and pending states are cleared to null and the
        // flag is lowered; the call always returns Unit.
        Integer boxed = this.value;
        this.valueState.setValue(boxed);
        this.errorState.setValue(null);
        ComposeUtils.setFlag(this.flagState, false);
        this.pendingState.setValue(null);
        return Unit.INSTANCE;
    }
}
