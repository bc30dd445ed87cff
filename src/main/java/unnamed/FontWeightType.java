/*
 * Wraps one FontWeight; DEFAULT is a single shared instance holding FontWeight.Normal.
 */
package unnamed;

/** The font weight that charts' texts take when their style gives none. */
public final class FontWeightType {
    public static final FontWeightType DEFAULT = new FontWeightType(FontWeight.Normal);
    public final FontWeight weight;

    public FontWeightType(FontWeight weight) {
        this.weight = weight;
    }
}
