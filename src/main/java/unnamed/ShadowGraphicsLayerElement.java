/*
 * Modifier element carrying shadow settings: elevation, shape, clip flag, and ambient and spot
 * colors. create builds a GraphicsLayerNode whose layer block is a LambdaFunction capturing this
 * element. update installs a fresh block capturing the new element into an existing node and, if
 * that node is attached, pushes it to the wrapped layer store at once. equals and hashCode cover
 * all five fields.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends NodeElement {
    public final long ambientColor;
    public final boolean clip;
    public final float elevation;
    public final long spotColor;
    public final DpValue shape;

    public ShadowGraphicsLayerElement(float elevation, DpValue shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShadowGraphicsLayerElement) {
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) other;
                // Elevation and the colors are compared through the FloatUtils and ConstantsSource
                // helpers rather than ==. shape uses equals and must be non-null.
                if (FloatUtils.valuesEqual(this.elevation, shadowGraphicsLayerElement.elevation) && this.shape.equals(shadowGraphicsLayerElement.shape) && this.clip == shadowGraphicsLayerElement.clip && ConstantsSource.valuesEqual(this.ambientColor, shadowGraphicsLayerElement.ambientColor) && ConstantsSource.valuesEqual(this.spotColor, shadowGraphicsLayerElement.spotColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        // The block captures this element, so the layer reads this element's values until update
        // replaces the block.
        return new GraphicsLayerNode(new LambdaFunction(27, this));
    }

    @Override
    public final int hashCode() {
        // Chain: elevation hash × 31 plus shape hash, times 31, then clip mixed in, then
        // ambientColor through mixLong, and spotColor's hash added last.
        int seed = HashBuilder.mixBoolean((this.shape.hashCode() + (Float.hashCode(this.elevation) * 31)) * 31, 31, this.clip);
        int unset = ConstantsSource.UNSET;
        return Long.hashCode(this.spotColor) + StringBuilders.mixLong(this.ambientColor, seed, 31);
    }

    @Override
    public final void update(ModifierNode node) {
        GraphicsLayerNode graphicsLayerNode = (GraphicsLayerNode) node;
        LambdaFunction block = new LambdaFunction(27, this);
        // The block is stored even on a detached node; only an attached node also pushes it to its
        // layer now.
        graphicsLayerNode.layerBlock = block;
        if (graphicsLayerNode.node.attached) {
            Store store = LayoutNodes.requireCoordinator(graphicsLayerNode, 2).wrapped;
            // A coordinator with no wrapped store skips the push, leaving only the stored block.
            if (store != null) {
                store.updateLayer(block, true);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        // Elevation and both colors are written through their describe helpers rather than as raw
        // numbers.
        builder.append((Object) FloatUtils.describe(this.elevation));
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", clip=");
        builder.append(this.clip);
        builder.append(", ambientColor=");
        HashCombine.appendValue(this.ambientColor, builder, ", spotColor=");
        builder.append((Object) ConstantsSource.describe(this.spotColor));
        builder.append(')');
        return builder.toString();
    }
}
