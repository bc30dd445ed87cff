package unnamed;

/**
 * Registers components.
 */
public interface ComponentRegistrar {
}
