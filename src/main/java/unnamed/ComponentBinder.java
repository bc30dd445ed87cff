package unnamed;

/**
 * Binds components to their instances.
 */
public interface ComponentBinder {
}
