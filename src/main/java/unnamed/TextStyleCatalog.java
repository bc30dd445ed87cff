/*
 * Adds aliases: BASE_STYLE_ID equals STABLE, LABEL_SPACING equals labelSpacing, and FOOTER_SIZE is
 * 9sp.
 */
package unnamed;

/** Text styles and sizes under the name some screens give them (see TextStyleFactory). */
public abstract class TextStyleCatalog extends TextStyleFactory {
    public static final int BASE_STYLE_ID = STABLE;
    public static final long LABEL_SPACING = labelSpacing, FOOTER_SIZE = HomeUiHelpers.sp(9);
}
