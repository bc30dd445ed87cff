package unnamed;

/**
 * A change of context that a ContextChangedEvent carries.
 */
public interface ContextChange {
}
