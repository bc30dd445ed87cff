/*
 * Immutable holder for a single StateRecord reference.
 */
package unnamed;

public final class StateHolder {
    public final StateRecord record;

    public StateHolder(StateRecord value) {
        this.record = value;
    }
}
