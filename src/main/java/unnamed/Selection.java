/*
 * An immutable value. copy builds a new selection and never changes the old one.
 */
package unnamed;

/** A text selection: its start and end anchors and whether the handles are crossed (start after end). */
public final class Selection {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /** Kotlin's copy: each set bit of the mask (1 start, 2 end, 4 handlesCrossed) keeps the selection's own value. */
    public static Selection copy(Selection selection, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int mask) {
        // mask 5 (1 plus 4) keeps start and handlesCrossed from the old selection and takes end
        // from the argument.
        return new Selection((mask & 1) != 0 ? selection.start : start, (mask & 2) != 0 ? selection.end : end,
                (mask & 4) != 0 ? selection.handlesCrossed : handlesCrossed);
    }
}
