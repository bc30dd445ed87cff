/*
 * A click action that inverts a boolean state and returns Unit; call reads only the state, not
 * kind.
 */
package unnamed;

/** A click that flips a boolean state (kind 26 opens a time row's picker, 27 closes it; 24 is the forecast card's show-all toggle). */
public final class StateToggleLambda implements ClickAction {
    public final BooleanState state;
    public final int kind;

    public StateToggleLambda(BooleanState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // A null or false value becomes true, since only Boolean.TRUE equals TRUE; true becomes
        // false.
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
