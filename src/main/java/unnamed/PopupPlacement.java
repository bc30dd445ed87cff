/*
 * Implementations turn the anchor's bounds, window size, popup width and direction into one
 * integer position.
 */
package unnamed;

/** Works out where a popup goes beside its anchor, within the window. */
public interface PopupPlacement {
    int calculatePosition(CaptureRect anchorBounds, long windowSize, int popupWidth, LayoutDirection layoutDirection);
}
