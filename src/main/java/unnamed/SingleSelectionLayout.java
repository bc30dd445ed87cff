/*
 * Implements SelectionLayout for a selection that lies inside one SelectionInfo, so every start,
 * end, first and last accessor returns the same info and the count is 1. Crossing comes from the
 * two offsets. toSelectionMap emits the constraints under the info's id after making their crossed
 * flag agree with the anchor offsets. shouldRecompute lets callers skip work when offsets, handle
 * and info bounds are unchanged.
 */
package unnamed;

/**
 * Selection layout that holds a single selectable info.
 */
public final class SingleSelectionLayout implements SelectionLayout {
    public final boolean isStartHandle;
    public final SelectionInfo info;
    public final int startOffset;
    public final int endOffset;
    public final Selection constraints;

    public SingleSelectionLayout(
            boolean isStartHandle,
            int startOffset,
            int endOffset,
            Selection constraints,
            SelectionInfo info) {
        this.isStartHandle = isStartHandle;
        this.info = info;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.constraints = constraints;
    }

    @Override
    public int getStartOffset() {
        return startOffset;
    }

    @Override
    public int getEndOffset() {
        return endOffset;
    }

    @Override
    public SelectionInfo getStartInfo() {
        return info;
    }

    @Override
    public SelectionInfo getEndInfo() {
        return info;
    }

    @Override
    public SelectionInfo getFirstInfo() {
        return info;
    }

    @Override
    public SelectionInfo getLastInfo() {
        return info;
    }

    @Override
    public int getInfoCount() {
        return 1;
    }

    @Override
    public boolean isStartHandle() {
        return isStartHandle;
    }

    @Override
    public CrossedState getCrossed() {
        // Offsets decide when they differ, so 2 and 5 is not crossed and 5 and 2 is crossed; equal
        // offsets defer to the info's own crossed state.
        if (startOffset < endOffset) {
            return CrossedState.NOT_CROSSED;
        } else if (startOffset > endOffset) {
            return CrossedState.CROSSED;
        } else {
            return info.getCrossed();
        }
    }

    @Override
    public Selection getConstraints() {
        return constraints;
    }

    @Override
    public LongKeyMap toSelectionMap(Selection constraints) {
        long position;
        // The flag agrees with the anchors when it is uncrossed with start at or before end, or
        // crossed with start after end; for example, uncrossed with 9 and 4 disagrees and is
        // copied with the flag flipped.
        if (!constraints.handlesCrossed && constraints.start.offset <= constraints.end.offset
                || constraints.handlesCrossed && constraints.start.offset > constraints.end.offset) {
            position = info.id;
        } else {
            // The crossed flag disagrees with the anchor order, so it is flipped.
            Selection newConstraints = Selection.copy(
                    constraints,
                    null,
                    null,
                    !constraints.handlesCrossed,
                    3);
            position = info.id;
            constraints = newConstraints;
        }

        // The map always has exactly one entry, keyed by the info id.
        LongKeyMap score = new LongKeyMap();
        score.put(position, constraints);
        return score;
    }

    @Override
    public void forEachInnerInfo(InfoVisitor drawScope) {
    }

    @Override
    public boolean shouldRecompute(SelectionLayout otherLayout) {
        // Returns true, forcing a recompute, when constraints are null or the other layout is null
        // or of another type; the other layout's constraints are not compared.
        if (constraints != null
                && otherLayout != null
                && otherLayout instanceof SingleSelectionLayout) {
            SingleSelectionLayout
                    otherSelectionLayout = (SingleSelectionLayout) otherLayout;

            if (startOffset == otherSelectionLayout.startOffset
                    && endOffset
                            == otherSelectionLayout.endOffset
                    && isStartHandle
                            == otherSelectionLayout.isStartHandle
                    && info.id
                            == otherSelectionLayout.info.id
                    && info.startOffset
                            == otherSelectionLayout.info.startOffset
                    && info.endOffset
                            == otherSelectionLayout.info.endOffset) {
                // Nothing visible changed, so the selection is kept as it is.
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return "SingleSelectionLayout(isStartHandle="
                + isStartHandle
                + ", crossed="
                + getCrossed()
                + ", info=\n"
                + '\t'
                + info
                + ')';
    }
}
