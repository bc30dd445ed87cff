/*
 * Holds an int in a mutable state wrapping an IntStateImpl seeded from the constructor.
 */
package unnamed;

final public class MutableIntState implements IntStateHolder {
    public final iz3 state;

    public MutableIntState(int value) {
        this.state = StateFactory.mutableStateOf(new IntStateImpl(value));
    }
}
