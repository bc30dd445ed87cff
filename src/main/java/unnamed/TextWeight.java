/*
 * The constructor is private, so only these constants exist: weights 400, 500, 600, 700 and 800,
 * with normal and bold sharing Normal's and Bold's instances.
 */
package unnamed;

/** A font weight under the type name some screens give it (see FontWeight). */
public final class TextWeight extends FontWeight {
    public static final TextWeight Normal = new TextWeight(400), normal = Normal, medium = new TextWeight(500),
            SemiBoldAlias = new TextWeight(600), Bold = new TextWeight(700), bold = Bold, EXTRA_BOLD = new TextWeight(800);

    private TextWeight(int weight) {
        super(weight);
    }
}
