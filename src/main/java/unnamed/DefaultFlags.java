/*
 * Singleton flags value whose equality and hash are built from constant entries only. Any
 * non-DefaultFlags object is unequal.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultFlags implements ConfigSpec {
    public static final DefaultFlags instance = new DefaultFlags();
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultFlags)) {
            return false;
        }
        // Every check passes null for both sides. The result for two DefaultFlags therefore
        // depends only on what MapUtil.D returns for a null pair.
        if (!MapUtil.D(null, null) || !MapUtil.D(null, null)) {
            return false;
        }
        if (!MapUtil.D(null, null)) {
            return false;
        }
        if (MapUtil.D(null, null) && MapUtil.D(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // The array holds only constants, so every instance gets the same hash.
        return Arrays.hashCode(new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }
}
