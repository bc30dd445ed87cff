package unnamed;

/**
 * Holds children.
 */
public interface ChildHolder {
}
