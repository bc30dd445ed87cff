/*
 * One constant: SEMI_BOLD refers to FontWeight.SemiBoldAlias.
 */
package unnamed;

/** The font weights the episode rows name. */
public final class TextWeights {
    public static final FontWeight SEMI_BOLD = FontWeight.SemiBoldAlias;
}
