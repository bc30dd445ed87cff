/*
 * Shared weight constants: titleWeight and semiBold both hold SemiBold, while detailWeight and
 * LABEL both hold Medium.
 */
package unnamed;

/** The font weights of the settings rows (a row's title and its trailing detail) and of the Today banner. */
public abstract class FontWeights {
    public static final FontWeight titleWeight = FontWeight.SemiBold, detailWeight = FontWeight.Medium;
    public static final FontWeight semiBold = FontWeight.SemiBold, normal = FontWeight.Normal;
    /** A forecast slot's label. */
    public static final FontWeight LABEL = FontWeight.Medium;
}
