/*
 * Stores a list, separator, weight and two strings; hashCode feeds only the separator and the
 * strings through combineHash.
 */
package unnamed;

import java.util.ArrayList;

/** The hash covers only the separator and the two strings. */
public final class CacheKey {
    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String leading;
    public final String trailing;

    public CacheKey(ArrayList items, char separator, double weight, String leading, String trailing) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.leading = leading;
        this.trailing = trailing;
    }

    public static int combineHash(char c, String first, String second) {
        int partial = HashBuilder.combineString(c * 31, 31, first);
        return second.hashCode() + partial;
    }

    @Override
    public final int hashCode() {
        // The trailing string goes in as first and leading as second, so swapping the two values
        // changes the hash; a separator of ',' enters combineHash as 44 * 31 = 1364.
        return combineHash(this.separator, this.trailing, this.leading);
    }
}
