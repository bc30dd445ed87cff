package unnamed;

/**
 * A source that accepts listeners.
 */
public interface Listenable {
}
