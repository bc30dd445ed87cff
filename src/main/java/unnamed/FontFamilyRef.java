/*
 * Names the font weights used by text roles. Several names share one weight (SemiBold, TITLE and
 * labelFont all hold FontWeight.SemiBold), so changing one role's weight means changing only its
 * own field.
 */
package unnamed;

/** The font weights of the app's text roles. */
public abstract class FontFamilyRef {
    public static final FontWeight Medium = FontWeight.Medium;
    public static final FontWeight SemiBold = FontWeight.SemiBold;
    public static final FontWeight Bold = FontWeight.Bold;
    public static final FontWeight TITLE = FontWeight.SemiBold;
    public static final FontWeight EMPHASIS = FontWeight.Bold;
    public static final FontWeight titleFont = FontWeight.Bold;
    public static final FontWeight bodyFont = FontWeight.Normal;
    public static final FontWeight labelFont = FontWeight.SemiBold;
    public static final FontWeight primary = FontWeight.Medium;
}
