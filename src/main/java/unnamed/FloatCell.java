/*
 * Adds no behaviour: it fixes FloatState's type argument to Float and passes the start value up.
 */
package unnamed;

/** A state holding a float (Kotlin's mutableFloatStateOf): a read subscribes the reading scope, a write recomposes it. */
public final class FloatCell extends FloatState<Float> {
    public FloatCell(float value) {
        super(value);
    }
}
