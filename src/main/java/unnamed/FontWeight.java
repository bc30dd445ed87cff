/*
 * Represents a font weight as an integer from 1 to 1000, with named constants for common weights
 * and several aliases that point at the same instances. Equality, hashing and ordering all use
 * only the weight value. Separately created objects with equal weights are therefore
 * interchangeable in sets, maps and sorting.
 */
package unnamed;

public class FontWeight implements Comparable {
    public final int weight;
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Black = new FontWeight(900);
    public static final FontWeight ExtraBold = new FontWeight(800);
    public static final FontWeight SemiBoldAlias = SemiBold, MEDIUM = Medium, BOLD = Bold, medium = Medium, semiBold = SemiBold;
    /** The weights that the screens name by letter, lightest first. */
    public static final FontWeight h = new FontWeight(400);
    public static final FontWeight i = new FontWeight(500);
    public static final FontWeight j = new FontWeight(600);
    public static final FontWeight k = new FontWeight(700);
    public static final FontWeight l = new FontWeight(800);

    static {
        kotlin.collections.CollectionsKt.listOf(new FontWeight[]{
                new FontWeight(100), new FontWeight(200), new FontWeight(300), Normal, Medium, SemiBoldAlias, Bold, ExtraBold, Black});
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // Out-of-range values such as 0 or 1001 reach ArgumentChecks.fail with the value in the
        // message, while 1 and 1000 pass; the field is assigned before the check.
        if (!(1 <= weight && weight < 1001)) {
            ArgumentChecks.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public String toString() {
        return StringBuilders.appendIntAndChar(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }

    @Override
    public int hashCode() {
        // The weight itself serves as the hash, consistent with equals.
        return weight;
    }

    @Override
    public int compareTo(Object obj) {
        FontWeight fontWeight = (FontWeight) obj;
        return UiHelpers.compareInts(this.weight, fontWeight.weight);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        return weight == ((FontWeight) obj).weight;
    }


    /**
     * LABEL and HEADLINE alias the SemiBold (600) and Bold (700) instances.
     */
    public static final FontWeight LABEL = SemiBold, HEADLINE = Bold;
}
