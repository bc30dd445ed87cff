/*
 * A BaseStroke whose draw step adds one Entry for the anchor at the end of the canvas and then
 * flushes the canvas.
 */
package unnamed;

public final class Pause extends BaseStroke {
    public static final Pause DEFAULT = new Pause(0, 0, 3);

    public Pause(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.BaseStroke
    public final void draw(RenderContext renderContext, Style_geometryKt style_geometryKt, Canvas canvas, Anchor anchor, Options_jvmKt options_jvmKt) {
        // Inserting at index canvas.count places the entry after all existing ones. The render
        // context, style and options arguments are not consulted.
        canvas.add(canvas.count, new Entry(12, anchor));
        canvas.flush();
    }
}
