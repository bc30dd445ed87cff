/*
 * Transform that places a Buffer2 on the DrawTarget passed in through DrawTarget.placeWithAction.
 * It attaches a layer block built from the stored style, flag, start, end and shape, and returns
 * kotlin Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ShapeBuilderAction implements ValueTransform {
    public final boolean enabled;
    public final DrawStyle drawStyle;
    public final float start;
    public final float end;
    public final Shape shape;
    public final Buffer2 buffer;

    public ShapeBuilderAction(Buffer2 buffer, DrawStyle drawStyle, boolean enabled, float start, float end, Shape shape) {
        this.buffer = buffer;
        this.drawStyle = drawStyle;
        this.enabled = enabled;
        this.start = start;
        this.end = end;
        this.shape = shape;
    }

    @Override
    public final Object transform(Object obj) {
        DrawTarget drawTarget = (DrawTarget) obj;
        // A new ShapeLayerBlock is built on every call from the same field values, so repeated
        // calls attach equal but separate blocks.
        DrawTarget.placeWithAction(drawTarget, this.buffer, new ShapeLayerBlock(this.drawStyle, this.enabled, this.start, this.end, this.shape));
        return Unit.INSTANCE;
    }
}
