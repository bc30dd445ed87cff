/*
 * Draws a fixed text through TextBlock.text with every other argument null, zero or false.
 */
package unnamed;

/** A text as a dialog's title (kind 23) or a button's label (kind 0). */
public final class TitleLambda implements ComposableFunction, ComposableLambda3 {
    public final int kind;
    public final String text;

    public TitleLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextBlock.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The three-argument form drops the scope and draws the same text, so both lambda shapes
        // render identically.
        return invoke(composer, changed);
    }
}
