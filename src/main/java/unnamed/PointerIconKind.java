package unnamed;

/**
 * A pointer icon that a view shows.
 */
public interface PointerIconKind {
}
