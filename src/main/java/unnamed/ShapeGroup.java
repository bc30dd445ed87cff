/*
 * Holds a named, ordered list of shape elements with a closed flag, and turns itself into drawable
 * content through ShapeGroupContent.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeElement {
    public final boolean isClosed;
    public final String name;
    public final List shapes;

    public ShapeGroup(String str, List list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.isClosed = z;
    }

    @Override // unnamed.ShapeElement
    public final ShapeContent createContent(DrawContext drawContext, ShapeContext shapeContext, ShapeTransform shapeTransform) {
        // The content receives this group together with the draw context, transform and shape
        // context.
        return new ShapeGroupContent(drawContext, shapeTransform, this, shapeContext);
    }

    @Override
    public final String toString() {
        // toArray is called on shapes, so a null list makes toString throw NullPointerException.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
