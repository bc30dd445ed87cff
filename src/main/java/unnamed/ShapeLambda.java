/*
 * Only kind 19 sets the layer's clip flag. Every other kind draws, and casts its argument to
 * DrawScope.
 */
package unnamed;

/**
 * The shell tab bar's layer and drawing blocks: 19 sets its layer to clip to the bar, 20 draws the selected tab's
 * indicator, a rounded bar in the accent.
 */
public final class ShapeLambda implements ValueTransform {
    public final int kind;

    public ShapeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object scope) {
        if (kind == 19) {
            ((Borders.Layer) scope).clip = true;
        } else {
            DrawScope draw = (DrawScope) scope;
            // The low 32 bits of the size hold the height's float bits. Half the height is used
            // for both corner radii, so a 40-pixel-tall bar gets 20-pixel corners and fully
            // rounded ends.
            float height = Float.intBitsToFloat((int) draw.size);
            draw.fillRoundRect(Palette.accent, 0L, draw.size, ComposeRuntimeHelper.packTwoFloats(height / 2F, height / 2F));
        }
        return kotlin.Unit.INSTANCE;
    }
}
