/*
 * Single-method callback; each implementation decides what an operation number means and which
 * argument type it expects.
 */
package unnamed;

/**
 * Performs a command's operation, given by its number, with its argument.
 */
public interface CommandTarget {
    void perform(int operation, Object argument);
}
