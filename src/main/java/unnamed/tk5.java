package unnamed;

/** A text style under the type name some screens give it (see TextStyleSpec). */
public class tk5 extends TextStyle {
    public tk5(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
