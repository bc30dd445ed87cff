/*
 * Draws a disc behind the ring label with a radius of half of size in pixels. A size of 40 dp at
 * density 2 gives an 80 px disc of radius 40 px, filled with color at 12% alpha.
 */
package unnamed;

/** The ring label's disc (ValueCards.FontScaledLabel's background): size dp across, centred, in color at a low alpha. */
public final class RingLabelDisc implements ValueTransform {
    public final long color;
    public final float size;

    public RingLabelDisc(long color, float size) {
        this.color = color;
        this.size = size;
    }

    @Override
    public Object transform(Object obj) {
        DrawScope scope = (DrawScope) obj;
        DrawScope.drawCircle(scope, ColorUtil.withAlpha(0.12F, color), scope.toPx(size) / 2F, 0L, 1F, null, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
