/*
 * A click action that hides the location picker by writing false into the shared visibility state.
 * kind is kept but call never reads it.
 */
package unnamed;

import kotlin.Unit;

/** Closes the location picker (kind 13): its visibility state goes back to false. */
public final class ChooseLocationAction implements Callable2 {
    private final StateHolder visible;
    private final int kind;

    public ChooseLocationAction(StateHolder visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ((FloatState) visible).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
