/*
 * transform casts its argument to DrawScope, so any other object throws ClassCastException; it
 * fills a rectangle from offset 0L over draw.size with color and returns Unit.
 */
package unnamed;

/** Draws a colour behind a node (kind 8: the shell tab bar's colour over its whole size). */
public final class ColorDrawLambda implements ValueTransform {
    public final long color;
    public final int kind;

    public ColorDrawLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object transform(Object scope) {
        DrawScope draw = (DrawScope) scope;
        draw.drawRect(color, 0L, draw.size, 0L);
        return kotlin.Unit.INSTANCE;
    }
}
