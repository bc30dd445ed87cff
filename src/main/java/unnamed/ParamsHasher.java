/*
 * Builds one long key from three parameters with the 31-multiplier hash scheme, so equal
 * parameters always give equal keys, although unequal ones can collide.
 */
package unnamed;

import java.util.Objects;

/** The key of a layout's parameters (ParamsState): equal parameters give the same key. */
public final class ParamsHasher {
    private ParamsHasher() {
    }

    /** The style's, the density's and the sort order's hashes combined into one key. */
    public static long computeKey(FontFeatureTextStyle style, LayoutDirectionRef density, SortOrder sortOrder) {
        // Objects.hashCode gives 0 for null. With all three null the key is 0; with only the style
        // hashing to 1 it is 1 × 31 × 31 = 961. The arithmetic is done in long, so it wraps at 64
        // bits.
        long key = Objects.hashCode(style);
        key = key * 31 + Objects.hashCode(density);
        return key * 31 + Objects.hashCode(sortOrder);
    }
}
