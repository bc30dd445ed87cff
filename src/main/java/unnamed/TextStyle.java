/*
 * Immutable text style of seven values. merge lays one style over another slot by slot, while copy
 * rebuilds a style and uses a bitmask to choose which slots keep their old values. equals and
 * hashCode cover all seven values.
 */
package unnamed;

/**
 * The style of a text: color, font size, weight and family, letter spacing, alignment and line
 * height. Unspecified values (color 16, a NaN size, a null font, alignment 0) take the value of
 * the style merged under them.
 */
public class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    public long getColor() {
        return color;
    }

    /** This style with each value that other specifies taken from other. */
    public TextStyle merge(TextStyle other) {
        // A null other changes nothing, and the same instance comes back.
        if (other == null) {
            return this;
        }
        // Always builds a plain TextStyle, even when either side is a subclass. Example: this has
        // size 14sp and Bold; other has an unspecified size and a null weight but alignment 3. The
        // result keeps 14sp and Bold and takes alignment 3.
        return new TextStyle(other.color != ConstantsSource.Unspecified ? other.color : color,
                other.fontSize != TextUnit.UNSPECIFIED ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != TextUnit.UNSPECIFIED ? other.letterSpacing : letterSpacing,
                other.textAlign != 0 ? other.textAlign : textAlign,
                other.lineHeight != TextUnit.UNSPECIFIED ? other.lineHeight : lineHeight);
    }

    /**
     * A copy of style with the given values; a set bit of defaults keeps the style's own value
     * (bit 0 color, 1 font size, 2 weight, 5 family, 7 letter spacing, 15 alignment, 17 line
     * height).
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int textAlign, long lineHeight, int defaults) {
        // Example: defaults 0x21 keeps style's color and family and takes the other five values
        // from the arguments, while defaults 0 ignores style entirely. Bits outside the seven
        // listed have no effect.
        return new TextStyle((defaults & 1) != 0 ? style.color : color,
                (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight,
                (defaults & 0x20) != 0 ? style.fontFamily : fontFamily,
                (defaults & 0x80) != 0 ? style.letterSpacing : letterSpacing,
                (defaults & 0x8000) != 0 ? style.textAlign : textAlign,
                (defaults & 0x20000) != 0 ? style.lineHeight : lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle style = (TextStyle) other;
        // Weight and family are compared with Objects.equals, so two nulls match; the packed longs
        // must be exactly equal.
        return color == style.color && fontSize == style.fontSize && java.util.Objects.equals(fontWeight, style.fontWeight)
                && java.util.Objects.equals(fontFamily, style.fontFamily) && letterSpacing == style.letterSpacing
                && textAlign == style.textAlign && lineHeight == style.lineHeight;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, so equal styles give equal hash
        // codes.
        return java.util.Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
