package unnamed;

/**
 * A child that a holder holds.
 */
public interface Child {
}
