/*
 * Looks the line up in the coordinator's current measureResult on every call and caches nothing,
 * so it follows whatever result the coordinator holds at that moment.
 */
package unnamed;

import java.util.Map;

/**
 * The lookahead helper of a coordinator: it reads an alignment line from the coordinator's own
 * measure result, without a layout pass; Integer.MIN_VALUE when the result has none.
 */
public final class IntrinsicsHelper implements IntrinsicsDelegate {
    public final PlaceableCoordinator coordinator;

    public IntrinsicsHelper(PlaceableCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public int calculateAlignmentLine(AlignmentKey alignmentLine) {
        MeasureOutcome result = coordinator.measureResult;
        Map lines = result != null ? result.alignmentLines : null;
        Integer value = lines != null ? (Integer) lines.get(alignmentLine) : null;
        // A missing result, map or entry all give Integer.MIN_VALUE, so the answer does not tell
        // which one was absent.
        return value != null ? value : Integer.MIN_VALUE;
    }
}
