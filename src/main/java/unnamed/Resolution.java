package unnamed;

/**
 * A resolution's result (such as Ambiguous).
 */
public interface Resolution {
}
