/*
 * Immutable holder for a single int index, set once in the constructor.
 */
package unnamed;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
