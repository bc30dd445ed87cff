/*
 * Immutable: the offset is fixed at construction.
 */
package unnamed;

/** One end of a selection: the character offset it stands at. */
public final class SelectionAnchor {
    public final int offset;

    public SelectionAnchor(int offset) {
        this.offset = offset;
    }
}
