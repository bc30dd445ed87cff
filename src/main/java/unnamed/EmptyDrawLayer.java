/*
 * Draw layer whose draw only flushes the canvas. It is shared as the single INSTANCE, built with
 * the arguments 0, 0 and 3.
 */
package unnamed;

public final class EmptyDrawLayer extends DrawLayerBase {
    public static final EmptyDrawLayer INSTANCE = new EmptyDrawLayer(0, 0, 3);

    public EmptyDrawLayer(int value, int i, int checkDrawNestLevel) {
        super(value, i, checkDrawNestLevel);
    }

    @Override
    public final void draw(LayerScope scope, LayerContext layerContext, CanvasTarget canvas, DrawState state, DrawParams shadowOptions) {
        canvas.flush();
    }
}
