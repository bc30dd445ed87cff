/*
 * Places measured children by packing x and y into one long and handing it to Buffer2.placeAt; the
 * relative forms first mirror x against parentWidth when the direction is Rtl. The drawBar,
 * drawLine and drawDot helpers forward unchanged to DrawScope, masks included.
 */
package unnamed;

/**
 * The scope a layout places its measured children in: the parent's width and layout direction,
 * by which placeRelative mirrors x in a right-to-left layout.
 */
public class DrawTarget {
    public final int parentWidth;
    public final LayoutDirection layoutDirection;

    public DrawTarget(int parentWidth, LayoutDirection layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public int getWidth() {
        return parentWidth;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** Places at x, y as given, in either layout direction (as place). */
    public static void placeLeft(DrawTarget scope, Buffer2 placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** Places at x from the start edge, mirrored in a right-to-left layout (as placeRelative). */
    public static void placeRight(DrawTarget scope, Buffer2 placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    /** Places the child at the start edge, before its caller moves it to its final position. */
    public static void placeStart(DrawTarget scope, Buffer2 placeable) {
        // In Rtl this puts the child's right edge at parentWidth, not at x 0.
        placeRelative(scope, placeable, 0, 0);
    }

    public static void place(DrawTarget scope, Buffer2 placeable, int x, int y) {
        // y is masked to its low 32 bits so that a negative y cannot overwrite x; e.g. x 5 and y
        // -1 pack to 0x00000005FFFFFFFF.
        placeable.placeAt(((long) x << 32) | (y & 0xffffffffL));
    }

    /** Places at offset (x in the upper, y in the lower 32 bits). */
    public static void place(DrawTarget scope, Buffer2 placeable, long offset) {
        placeable.placeAt(offset);
    }

    /** Places at x from the start edge: from the right in a right-to-left layout. */
    public static void placeRelative(DrawTarget scope, Buffer2 placeable, int x, int y) {
        // The child's width is part of the mirror: in a 400 px Rtl parent, a 100 px child at x 20
        // lands at 400 - 100 - 20 = 280, leaving 20 px at the right edge; in Ltr it stays at 20.
        place(scope, placeable, scope.layoutDirection == LayoutDirection.Rtl ? scope.parentWidth - placeable.width - x : x, y);
    }

    /** Places the child on a drawing layer of its own; the stand-in draws none, so as place. */
    public static void placeWithLayer(DrawTarget scope, Buffer2 placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** Places the child at its origin on a drawing layer made by layerBlock (the stand-in draws no layers). */
    public static void placeWithAction(DrawTarget scope, Buffer2 placeable, Object layerBlock) {
        // Offset 0L puts the child at the origin; the float and layerBlock are passed to placeAt
        // unchanged.
        placeable.placeAt(0L, 0.0F, layerBlock);
    }

    /** A chart's filled bar on a draw scope (see DrawScope.drawWithDefaults for mask). */
    public static void drawBar$default(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        DrawScope.drawWithDefaults(scope, color, topLeft, size, alpha, mask);
    }

    /** A chart's line on a draw scope, dashed by a DashedStroke (see DrawScope.drawLine for mask). */
    public static void drawLine$default(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    /** A chart's dot on a draw scope, filled or stroked by style (see DrawScope.drawCircle for mask). */
    public static void drawDot$default(DrawScope scope, long color, float radius, long center, float alpha, Stroke style, int blendMode, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, alpha, style, blendMode, mask);
    }
}
