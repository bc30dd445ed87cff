/*
 * Describes a border by width, brush and shape and turns that description into a node. createNode
 * builds a fresh t30 from the three values, while updateNode writes only the changed values into
 * an existing one and resets its draw node after each change. equals and hashCode cover the same
 * three values, so two descriptions with equal contents compare as the same.
 */
package unnamed;

public final class BorderModifierNodeElement extends fd3 {
    public final float width;
    public final AnimationDriver brush;
    public final w15 shape;

    public BorderModifierNodeElement(float width, AnimationDriver brush, w15 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderModifierNodeElement) {
                BorderModifierNodeElement borderModifierNodeElement = (BorderModifierNodeElement) obj;
                if (FloatUtils.equalsFloat(this.width, borderModifierNodeElement.width) && this.brush.equals(borderModifierNodeElement.brush) && UiHelpers.safeEquals(this.shape, borderModifierNodeElement.shape)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        return new t30(this.width, this.brush, this.shape);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        t30 node = (t30) modifierNode;
        float oldWidth = node.width;
        CanvasDrawNode drawNode = node.drawNode;
        float newWidth = this.width;
        boolean widthEqual = FloatUtils.equalsFloat(oldWidth, newWidth);
        boolean shapeChanged = false;
        AnimationDriver newBrush = this.brush;
        // Each differing value resets the draw node on its own, so a call that changes all three
        // values resets it three times.
        if (!widthEqual) {
            node.width = newWidth;
            drawNode.reset();
        }
        if (!UiHelpers.safeEquals(node.brush, newBrush)) {
            node.brush = newBrush;
            drawNode.reset();
        }
        w15 oldShape = node.shape;
        w15 newShape = this.shape;
        if (!UiHelpers.safeEquals(oldShape, newShape)) {
            node.shape = newShape;
            drawNode.reset();
            shapeChanged = true;
        }
        // Only a shape change triggers invalidate; a new width or brush alone just resets the draw
        // node.
        if (shapeChanged) {
            ModifierInvalidator.invalidate(node);
        }
    }

    @Override
    public final int hashCode() {
        AnimationDriver brush = this.brush;
        // Combines width, brush and shape in the same order that equals checks them.
        return this.shape.hashCode() + ((brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BorderModifierNodeElement(width=");
        sb.append((Object) FloatUtils.toDpString(this.width));
        sb.append(", brush=");
        sb.append(this.brush);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(')');
        return sb.toString();
    }
}
