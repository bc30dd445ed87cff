/*
 * Pairs a string resource id with a list of formatting arguments; equality, hashing and toString
 * all use both values.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** Text that is composed from a string resource and optional formatting args. */
public final class LocalizedText implements Localizable {
    public final int resId;
    public final List args;

    public LocalizedText(List args, int resId) {
        this.resId = resId;
        this.args = args;
    }

    /**
     * Resources without arguments get kotlin's shared EmptyList, so args is not null when built
     * this way.
     */
    public LocalizedText(int resId) {
        this(EmptyList.INSTANCE, resId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedText)) {
            return false;
        }
        LocalizedText that = (LocalizedText) obj;
        return this.resId == that.resId && UiHelpers.safeEquals(this.args, that.args);
    }

    @Override
    public final int hashCode() {
        // For resId 5 and no arguments the hash is 1 + 5 * 31 = 156, since an empty list hashes to
        // 1.
        return this.args.hashCode() + (Integer.hashCode(this.resId) * 31);
    }

    @Override
    public final String toString() {
        return "Localized(res=" + this.resId + ", args=" + this.args + ')';
    }
}
