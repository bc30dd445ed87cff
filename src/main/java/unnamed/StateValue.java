package unnamed;

/** A read-only state: the latest value of a flow collected in a composition, or a mutable state read as one. */
public interface StateValue extends Observable {
}
