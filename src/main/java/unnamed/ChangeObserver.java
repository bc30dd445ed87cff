package unnamed;

/**
 * A handler that a connection's callback is swapped to while a change is pending.
 */
public interface ChangeObserver {
}
