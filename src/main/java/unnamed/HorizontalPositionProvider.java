/*
 * Computes the horizontal position of a popup against its anchor rectangle. It aligns a point of
 * the popup to a point of the anchor and adds a fixed offset, which is mirrored for right-to-left
 * layouts.
 */
package unnamed;

public final class HorizontalPositionProvider implements PopupPlacement {
    public final HorizontalBias menuAlignment;
    public final HorizontalBias anchorAlignment;
    public final int offset;

    public HorizontalPositionProvider(HorizontalBias alignmentVertical, HorizontalBias alignmentVertical2, int offset) {
        this.menuAlignment = alignmentVertical;
        this.anchorAlignment = alignmentVertical2;
        this.offset = offset;
    }

    @Override // unnamed.PopupPlacement
    public final int calculatePosition(CaptureRect captureRect, long windowSize, int popupWidth, LayoutDirection layoutDirection) {
        // Anchor left edge, plus the anchor alignment point within the anchor width, minus the
        // alignment point within the popup width. Example: left 100, anchor measure 40 and popup
        // measure 20 give 120.
        int position = captureRect.left + this.anchorAlignment.measure(0, captureRect.width(), layoutDirection) + (-this.menuAlignment.measure(0, popupWidth, layoutDirection));
        int shift = this.offset;
        if (layoutDirection != LayoutDirection.Ltr) {
            // Any direction other than Ltr negates the offset, so offset 8 turns the example into
            // 128 in LTR and 112 in RTL.
            shift = -shift;
        }
        return position + shift;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalPositionProvider)) {
            return false;
        }
        HorizontalPositionProvider horizontalPositionProvider = (HorizontalPositionProvider) obj;
        return this.menuAlignment.equals(horizontalPositionProvider.menuAlignment) && this.anchorAlignment.equals(horizontalPositionProvider.anchorAlignment) && this.offset == horizontalPositionProvider.offset;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset) + HashCombine.floatHash(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ')';
    }
}
