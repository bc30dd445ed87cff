/*
 * A leaf subclass of TextShadow that adds nothing; its constructor only passes the seven style
 * values up the chain.
 */
package unnamed;

/**
 * The text style that TextStyleFactory makes. The screens hold it as TextStyle, FontFeatureTextStyle, TextShadow or
 * TextStyleSpec, so it is each of them.
 */
public final class TextStyleSpec extends TextShadow {
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
