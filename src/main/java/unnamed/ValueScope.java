package unnamed;

/**
 * The scope in which a ValueProvider maps a float to a value.
 */
public interface ValueScope {
}
