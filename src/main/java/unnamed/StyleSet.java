/*
 * Immutable value holder for a labelled control's look. The constructor copies its fifteen
 * arguments into public final fields, and nothing here derives or checks them.
 */
package unnamed;

/** The style of a labelled control: colors, sizes, paddings and its label's line limit. */
public final class StyleSet {
    public final long color;
    public final float borderWidth;
    public final float corners;
    public final float height;
    public final long textColor;
    public final float elevation;
    public final boolean drawBorder;
    public final float verticalPadding;
    public final float horizontalPadding;
    public final int alignContent;
    public final long textSize;
    public final long shortTextSize;
    public final float iconSize;
    public final float spacing;
    public final int labelMaxLines;

    /**
     * Arguments are positional, and several neighbours share a type: verticalPadding and
     * horizontalPadding are both float, and textSize and shortTextSize are both long. Swapping two
     * of them still compiles, so keep call sites in this exact order.
     */
    public StyleSet(long color, float borderWidth, float corners, float height, long textColor, float elevation, boolean drawBorder,
            float verticalPadding, float horizontalPadding, int alignContent, long textSize, long shortTextSize, float iconSize,
            float spacing, int labelMaxLines) {
        this.color = color;
        this.borderWidth = borderWidth;
        this.corners = corners;
        this.height = height;
        this.textColor = textColor;
        this.elevation = elevation;
        this.drawBorder = drawBorder;
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
        this.alignContent = alignContent;
        this.textSize = textSize;
        this.shortTextSize = shortTextSize;
        this.iconSize = iconSize;
        this.spacing = spacing;
        this.labelMaxLines = labelMaxLines;
    }
}
