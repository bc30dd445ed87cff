/*
 * Captures every argument of one ContentSurface.StyledText call so the composer can run that call
 * again by itself. invoke ignores the flags it is given and replays the stored values with the
 * composer it receives.
 */
package unnamed;

/** Restart block of ContentSurface.StyledText: re-runs it with the same arguments. */
public final class StyledTextRestart implements ComposableFunction {
    /**
     * The fields mirror StyledText's parameters in the same order. A new StyledText parameter
     * therefore needs a field here and a slot in the invoke call.
     */
    private final String text;
    private final Modifier modifier;
    private final long color;
    private final AutoSizeSpec autoSize;
    private final long fontSize;
    private final FontWeight fontWeight;
    private final FontFamily fontFamily;
    private final long letterSpacing;
    private final TextOverflowStyle textAlign;
    private final long lineHeight;
    private final int overflow;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    private final TextStyle style;
    private final int changed;
    private final int changed1;
    private final int defaults;

    public StyledTextRestart(String text, Modifier modifier, long color, AutoSizeSpec autoSize, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextOverflowStyle textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.autoSize = autoSize;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The composer arrives as an Object and is cast, so invoke must be handed a Composer. The
     * second argument is never read.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        // Only changed is altered, by setting its lowest bit; changed1 and defaults go back as
        // they were. Example: a first call made with changed 0 is replayed with changed 1.
        ContentSurface.StyledText(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, (Composer) composer, changed | 1, changed1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
