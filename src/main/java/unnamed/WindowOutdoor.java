/*
 * Immutable record of four optional parts: a status string, two lists and a map. A presence bit
 * mask fills them, with bits 1, 2, 4 and 8 keeping status, restrictions, unknown and cautions in
 * that order, and a clear bit stores null whatever was passed. Equality, hashing and the text form
 * cover all four fields and accept nulls. A static array has four slots in field order, with
 * lazily created values in the two list slots and null for status and cautions.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.caldevik.app.data.api.WindowOutdoor$Companion;

import java.util.List;
import java.util.Map;

public final class WindowOutdoor {
    public static final WindowOutdoor$Companion Companion = new WindowOutdoor$Companion();
    /**
     * Slots 1 and 2 are built on first access in PUBLICATION mode, so concurrent first readers may
     * each compute a value, but all then see the same published one.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(16)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(17)), null};
    public final String status;
    public final List restrictions;
    public final List unknown;
    public final Map cautions;

    /**
     * For example, presenceMask 3 keeps status and restrictions and leaves unknown and cautions
     * null.
     */
    public WindowOutdoor(int presenceMask, String status, List restrictions, List unknown, Map cautions) {
        if ((presenceMask & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((presenceMask & 2) == 0) {
            this.restrictions = null;
        } else {
            this.restrictions = restrictions;
        }
        if ((presenceMask & 4) == 0) {
            this.unknown = null;
        } else {
            this.unknown = unknown;
        }
        if ((presenceMask & 8) == 0) {
            this.cautions = null;
        } else {
            this.cautions = cautions;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowOutdoor)) {
            return false;
        }
        WindowOutdoor windowOutdoor = (WindowOutdoor) obj;
        if (UiHelpers.safeEquals(this.status, windowOutdoor.status) && UiHelpers.safeEquals(this.restrictions, windowOutdoor.restrictions) && UiHelpers.safeEquals(this.unknown, windowOutdoor.unknown) && UiHelpers.safeEquals(this.cautions, windowOutdoor.cautions)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String status = this.status;
        int cautionsHash = 0;
        // Null parts count as 0 before each multiply by 31, so an instance with every field null
        // hashes to 0.
        int hashCode = (status == null ? 0 : status.hashCode()) * 31;
        List restrictions = this.restrictions;
        int hashCode2 = (hashCode + (restrictions == null ? 0 : restrictions.hashCode())) * 31;
        List unknown = this.unknown;
        int hashCode3 = (hashCode2 + (unknown == null ? 0 : unknown.hashCode())) * 31;
        Map cautions = this.cautions;
        if (cautions != null) {
            cautionsHash = cautions.hashCode();
        }
        return hashCode3 + cautionsHash;
    }

    @Override
    public final String toString() {
        return "WindowOutdoor(status=" + this.status + ", restrictions=" + this.restrictions + ", unknown=" + this.unknown + ", cautions=" + this.cautions + ')';
    }
}
