/*
 * Holds one shared FontFamily, tabular: an anonymous subclass whose only override is a toString
 * that returns "tabular".
 */
package unnamed;

/** Text font choices: tabular, the family whose digits all take one width (for times in a column). */
public abstract class TextFeatures {
    public static final FontFamily tabular = new FontFamily() {
        @Override
        public String toString() {
            return "tabular";
        }
    };
}
