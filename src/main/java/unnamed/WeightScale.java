/*
 * Gives three FontWeight constants other names; each field refers to the same FontWeight object.
 */
package unnamed;

/** Font weights under the names the device card gives them. */
public abstract class WeightScale {
    public static final FontWeight Bold = FontWeight.Bold, Normal = FontWeight.Normal, ExtraBold = FontWeight.ExtraBold;
}
