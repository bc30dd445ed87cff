/*
 * An immutable value. getCrossed derives the handle state by comparing the two offsets.
 */
package unnamed;

/** One selectable text's part of a selection: its id and the start and end handle offsets in it. */
public final class SelectionInfo {
    public final long id;
    public final int startOffset;
    public final int endOffset;

    public SelectionInfo(long id, int startOffset, int endOffset) {
        this.id = id;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    /** Crossed when the start handle stands after the end handle, collapsed when they meet. */
    public CrossedState getCrossed() {
        // Start 2 and end 5 are not crossed, 5 and 2 are crossed, and 4 and 4 are collapsed.
        if (startOffset < endOffset) {
            return CrossedState.NOT_CROSSED;
        }
        return startOffset > endOffset ? CrossedState.CROSSED : CrossedState.COLLAPSED;
    }

    @Override
    public String toString() {
        // Prints, for example, SelectionInfo(id=3, range=(2-5)).
        return "SelectionInfo(id=" + id + ", range=(" + startOffset + "-" + endOffset + "))";
    }
}
