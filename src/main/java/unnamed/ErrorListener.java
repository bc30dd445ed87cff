package unnamed;

/**
 * Told of a callback's failure.
 */
public interface ErrorListener {
}
