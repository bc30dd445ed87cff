/*
 * An immutable record of one layer's draw style, on flag, start-to-end range and shape, each set
 * once in the constructor and exposed as a final field.
 */
package unnamed;

/**
 * The drawing layer block that ShapeBuilderAction places its child with: the style, whether it is on,
 * the range and the shape. The layout stand-in draws no layers, so nothing reads it yet.
 */
public final class ShapeLayerBlock {
    public final DrawStyle drawStyle;
    public final boolean enabled;
    public final float start;
    public final float end;
    public final Shape shape;

    public ShapeLayerBlock(DrawStyle drawStyle, boolean enabled, float start, float end, Shape shape) {
        this.drawStyle = drawStyle;
        this.enabled = enabled;
        this.start = start;
        this.end = end;
        this.shape = shape;
    }
}
