package unnamed;

/** A click that flips a boolean state (kind 26 opens a time row's picker, 27 closes it). */
public final class StateToggleLambda implements ClickAction {
    public final FloatState state;
    public final int kind;

    public StateToggleLambda(FloatState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
