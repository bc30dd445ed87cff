/*
 * Captures the arguments of one text row and, when invoked with a Composer, forwards them to
 * FloatChecks.MetricRow. The second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class TextDrawCommand implements ComposableFunction {
    public final Modifier context;
    public final String text;
    public final String fontFamily;
    public final String language;
    public final long fontSize;
    public final TextAlignment textAlign;
    public final int maxLines;
    public final int overflow;

    public TextDrawCommand(Modifier context, String text, String fontFamily, String language, long fontSize, TextAlignment textAlign, int maxLines, int overflow) {
        this.context = context;
        this.text = text;
        this.fontFamily = fontFamily;
        this.language = language;
        this.fontSize = fontSize;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The value stored as maxLines is not passed on as its own argument. It is used only as
        // the changed-flags value, with bit 0 forced on before updateChangedFlags.
        int i = MaskUtil.updateChangedFlags(this.maxLines | 1);
        FloatChecks.MetricRow(this.context, this.text, this.fontFamily, this.language, this.fontSize, this.textAlign, composer, i, this.overflow);
        return Unit.INSTANCE;
    }
}
