/*
 * Middle layer of the style chain: extends FontFeatureTextStyle, is extended by TextStyleSpec, and
 * passes all seven values upward.
 */
package unnamed;

/** A text style under the type name some screens give it (see TextStyleSpec). */
public class TextShadow extends FontFeatureTextStyle {
    public TextShadow(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
