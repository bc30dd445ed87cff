/*
 * Context menu placement that reads its anchor from a ContextMenuState and asks the given bounds
 * for a local position at a stored offset. createCall turns that position into a rectangle, so the
 * anchor must already be placed before either call.
 */
package unnamed;

// Places a context menu at a fixed offset from its anchor.
public final class ContextMenuPosition implements ResponseSource {
    public final ContextMenuState anchorState;
    public final long anchorOffset;

    public ContextMenuPosition(ContextMenuState anchorState, long anchorOffset) {
        this.anchorState = anchorState;
        this.anchorOffset = anchorOffset;
    }

    @Override
    public final MenuDispatcher getDispatcher() {
        return MenuHelpers.dispatcherOf(this.anchorState);
    }

    @Override
    public final long contentLength(Bounds bounds) {
        // anchorCoordinates stays null until the anchor has been placed. Only then can a position
        // be computed.
        Bounds value = (Bounds) this.anchorState.anchorCoordinates.getValue();
        if (value != null) {
            return bounds.localPositionOf(value, this.anchorOffset);
        }
        // With no anchor, the error is reported, Errors.unreachable is called, and 0L is the
        // fallback result.
        Logger2.reportError("Tried to open context menu before the anchor was placed.");
        Errors.unreachable();
        return 0L;
    }

    @Override
    public final NotificationRequest createCall(Bounds bounds) {
        // Passes 0L as toRect's second argument, next to the computed position.
        return ComposeRuntimeHelper.toRect(contentLength(bounds), 0L);
    }
}
