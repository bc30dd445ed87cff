/*
 * Stores the mode given at construction and does no picking itself.
 */
package unnamed;

/** One of the shared values picked by its mode. */
public final class IntFactory {
    public final int mode;

    public IntFactory(int mode) {
        this.mode = mode;
    }
}
