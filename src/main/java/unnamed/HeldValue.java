package unnamed;

/**
 * The value a ValueHolder2 holds.
 */
public interface HeldValue {
}
