package unnamed;

/**
 * A scope that scales what it creates.
 */
public interface ScaleScope {
}
