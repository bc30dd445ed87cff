/*
 * Writes into one BooleanState according to kind. Kind 3 replaces the current RoomState with its
 * withVersion result for the given Version. Kind 5 stores the argument cast to Bounds. Any other
 * kind leaves the state alone.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One transform shared by several callbacks: kind picks the branch, and every branch returns
 * Unit.INSTANCE. The getClass() calls throw NullPointerException on a null argument before the
 * state is touched.
 * PendingOptions's other kinds (it holds 0, 1, 2, 4, 6 to 11, and the default): 3 the shell's state's version (RoomState.withVersion, held nowhere), 5 a Bounds.
 */
public final class PendingOptionsRest implements ValueTransform {
    public final int kind;
    public final BooleanState state;

    public PendingOptionsRest(BooleanState booleanState, int i) {
        this.kind = i;
        this.state = booleanState;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        BooleanState booleanState = this.state;
        switch (this.kind) {
            case 3:
                // A non-Version argument throws ClassCastException before the state is read.
                Version version = (Version) obj;
                version.getClass();
                // The current value must be a RoomState or this cast throws; what withVersion
                // returns is written back through setValue.
                booleanState.setValue(((RoomState) booleanState.getValue()).withVersion(version));
                return unit;
            case 5:
                // There is no null check here, so a null Bounds is stored as is.
                booleanState.setValue((Bounds) obj);
                return unit;
        }
        return unit;
    }
}
