/*
 * Holds a shape's fill color, opacity, fill type and two flags as immutable fields, and turns into
 * drawable content through toContent.
 */
package unnamed;

import android.graphics.Path;

/** Fill properties of a shape. */
public final class ShapeFill implements ShapeElement {
    public final ShapeProperty color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final ShapeProperty opacity;
    public final boolean antiAlias;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ShapeProperty color, ShapeProperty opacity, boolean antiAlias) {
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.antiAlias = antiAlias;
    }

    @Override
    public final ShapeContent toContent(DrawContext drawContext, ShapeContext shapeContext, ShapeTransform transform) {
        return new FillContent(drawContext, transform, this);
    }

    @Override
    public final String toString() {
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
