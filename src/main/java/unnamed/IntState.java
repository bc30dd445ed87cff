/*
 * Passes the int to FloatState<Integer>'s constructor and adds no behaviour of its own.
 */
package unnamed;

/** An int state: a counter whose writes recompose its readers. */
public class IntState extends FloatState<Integer> {
    public IntState(int value) {
        super(value);
    }
}
