/*
 * A TextStyle with an extra public field for OpenType feature settings; the second constructor
 * fills that field and passes everything else to the first.
 */
package unnamed;

/** A text style that may carry OpenType font features (see TextStyleSpec). */
public class FontFeatureTextStyle extends TextStyle {
    public FontFeatureTextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }

    /** The OpenType features that the text draws with ("tnum": tabular figures), null for none. */
    public String fontFeatureSettings;

    /** A style with font features; bits of defaults mark the values left at their defaults. */
    public FontFeatureTextStyle(long color, long fontSize, FontWeight fontWeight, String fontFeatureSettings, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        // This form always passes a null font family to the superclass.
        this(color, fontSize, fontWeight, (FontFamily) null, letterSpacing, textAlign, lineHeight);
        // Set after construction; the seven-argument constructor leaves it null.
        this.fontFeatureSettings = fontFeatureSettings;
    }
}
