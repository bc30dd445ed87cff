/*
 * Named, indexed shape element holding a ShapeModel and a closed flag. createDrawable wraps it,
 * together with the draw context and transform, in a ShapeDrawable and ignores the shape context;
 * toString prints the name and index.
 */
package unnamed;

public final class ShapePath implements ShapeElement {
    public final boolean closed;
    public final int index;
    public final String name;
    public final ShapeModel shape;

    public ShapePath(String name, int index, ShapeModel shapeModel, boolean closed) {
        this.name = name;
        this.index = index;
        this.shape = shapeModel;
        this.closed = closed;
    }

    @Override
    public final ShapeContent createDrawable(DrawContext drawContext, ShapeContext shapeContext, ShapeTransform shapeTransform) {
        return new ShapeDrawable(drawContext, shapeTransform, this);
    }

    @Override
    public final String toString() {
        return KeyedRowHelper.appendWithSuffix(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}
