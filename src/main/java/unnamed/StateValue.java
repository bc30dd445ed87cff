package unnamed;

/** A read-only state: the latest value of a flow collected in a composition. */
public interface StateValue extends Observable {
}
