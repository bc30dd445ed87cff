/*
 * Computes a placement offset inside an available width, kept at least margin away from each edge
 * where it fits. An item too wide for the area between the margins is centred; otherwise the
 * bias's position is clamped between the margins.
 */
package unnamed;

public final class VerticalAlignment implements AlignmentStrategy {
    public final VerticalBias alignment;
    public final int margin;

    public VerticalAlignment(VerticalBias alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int calculateOffset(CaptureRect layoutDirection, long targetWidth, int marginWidth) {
        // Only the low 32 bits of targetWidth are used as the width.
        int width = (int) (targetWidth & 4294967295L);
        // With width 100 and margin 10, the inner area is 80, so any item 80 or wider takes the
        // centring branch.
        if (marginWidth >= width - this.margin * 2) {
            // For example, with width 100 and item width 90 this gives (100 - 90) / 2 = 5; an item
            // wider than the width gives a negative offset.
            float leftToRightOffset = 1.0F * ((width - marginWidth) / 2.0F);
            return Math.round(leftToRightOffset);
        } else {
            int biasedCenter = this.alignment.biasedCenter(marginWidth, width);
            int max = width - this.margin;
            int maxOffset = max - marginWidth;
            int minOffset = this.margin;
            // With width 100, margin 10 and item width 20, the offset is clamped to 10..70, so the
            // item never crosses either margin.
            return IntrinsicsJvm.coerceIn(biasedCenter, minOffset, maxOffset);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalAlignment) {
                VerticalAlignment that = (VerticalAlignment) other;
                if (this.alignment.equals(that.alignment)) {
                    if (this.margin == that.margin) return true;
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the bias and the margin with the 31 multiplier.
        int result = Float.hashCode(this.alignment.bias);
        result = (result * 31) + Integer.hashCode(this.margin);
        return result;
    }

    @Override
    public final String toString() {
        return KeyedRowHelper.appendField(
                new StringBuilder("Vertical(alignment=")
                        .append(this.alignment)
                        .append(", margin="),
                this.margin,
                ')'
        );
    }
}
