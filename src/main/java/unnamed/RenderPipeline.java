/*
 * ShapeElement that stores a point collection, bounds, two styles and five brushes, plus a mutable
 * enabled flag that starts false. Every part is set only through the constructor and may be null.
 * handle ignores its three arguments and returns null.
 */
package unnamed;

public final class RenderPipeline implements ShapeElement {
    public boolean enabled = false;
    public final PointCollection points;
    public final ShapeBounds bounds;
    public final ShapeStyle outline;
    public final ShapeBrush fillBrush;
    public final ShapeStyle shadow;
    public final ShapeBrush strokeBrush;
    public final ShapeBrush highlight;
    public final ShapeBrush gradient;
    public final ShapeBrush overlay;

    public RenderPipeline(PointCollection points, ShapeBounds bounds, ShapeStyle outline,
                          ShapeBrush fillBrush, ShapeStyle shadow, ShapeBrush strokeBrush,
                          ShapeBrush highlight, ShapeBrush gradient, ShapeBrush overlay) {
        this.points = points;
        this.bounds = bounds;
        this.outline = outline;
        this.fillBrush = fillBrush;
        this.shadow = shadow;
        this.strokeBrush = strokeBrush;
        this.highlight = highlight;
        this.gradient = gradient;
        this.overlay = overlay;
    }

    /**
     * Passes null for all nine parts, so any code reading the fields of an instance built this way
     * must allow for null.
     */
    public RenderPipeline() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final ShapeContent handle(DrawContext drawContext, ShapeContext shapeContext, ShapeTransform transform) {
        return null;
    }
}
