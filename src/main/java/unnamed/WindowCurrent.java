/*
 * Immutable value of thirteen nullable fields, filled by a constructor that reads a presence bit
 * mask. Each bit from 1 to 4096 gates one field in the constructor's parameter order, and a clear
 * bit leaves that field null. A static table reserves thirteen serializer slots, and only slots 1
 * to 4 are filled. Those slots hold lazy factories matching the four list fields restrictions,
 * settling, unknown and needs. equals, hashCode and toString cover every field in the same
 * parameter order.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.caldevik.app.data.api.WindowCurrent$Companion;

import java.time.Instant;
import java.util.List;
import java.util.Map;

public final class WindowCurrent {
    public static final WindowCurrent$Companion Companion = new WindowCurrent$Companion();
    /**
     * The index matches the constructor parameter order. Slots 0 and 5 to 12 stay null.
     */
    public static final Lazy[] childSerializers;
    /**
     * A boxed Boolean, so that "absent" can be null instead of false.
     */
    public final Boolean acknowledgmentRequired;
    public final String body;
    public final Map cautions;
    public final String cautionRevision;
    public final List needs;
    public final List restrictions;
    public final String roomId;
    public final List settling;
    public final String status;
    public final String title;
    public final List unknown;
    public final Instant validUntil;
    public final String reason;

    static {
        // The array needs thirteen slots so that its indices line up with the thirteen fields,
        // even though most slots are empty.
        Lazy[] serializers = new Lazy[13];
        // PUBLICATION mode lets several threads run a factory at once, but only the first result
        // is kept and seen by all.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers[1] = LazyKt.lazy(lazyMode, new DefaultValueFactory(12));
        serializers[2] = LazyKt.lazy(lazyMode, new DefaultValueFactory(13));
        serializers[3] = LazyKt.lazy(lazyMode, new DefaultValueFactory(14));
        serializers[4] = LazyKt.lazy(lazyMode, new DefaultValueFactory(15));
        childSerializers = serializers;
    }

    /**
     * No bit is required, so i = 0 yields an all-null object. For example, i = 1 | 1024 | 2048 =
     * 3073 sets only status, title and body, and ignores the other arguments.
     */
    public WindowCurrent(int i, String status, List restrictions, List settling, List unknown, List needs, Map cautions, String cautionRevision, Boolean acknowledgmentRequired, Instant validUntil, String roomId, String title, String body, String reason) {
        if ((i & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((i & 2) == 0) {
            this.restrictions = null;
        } else {
            this.restrictions = restrictions;
        }
        if ((i & 4) == 0) {
            this.settling = null;
        } else {
            this.settling = settling;
        }
        if ((i & 8) == 0) {
            this.unknown = null;
        } else {
            this.unknown = unknown;
        }
        // Bit 16 gates needs; every later bit doubles, up to 4096 for reason.
        if ((i & 16) == 0) {
            this.needs = null;
        } else {
            this.needs = needs;
        }
        if ((i & 32) == 0) {
            this.cautions = null;
        } else {
            this.cautions = cautions;
        }
        if ((i & 64) == 0) {
            this.cautionRevision = null;
        } else {
            this.cautionRevision = cautionRevision;
        }
        if ((i & 128) == 0) {
            this.acknowledgmentRequired = null;
        } else {
            this.acknowledgmentRequired = acknowledgmentRequired;
        }
        if ((i & 256) == 0) {
            this.validUntil = null;
        } else {
            this.validUntil = validUntil;
        }
        if ((i & 512) == 0) {
            this.roomId = null;
        } else {
            this.roomId = roomId;
        }
        if ((i & 1024) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 2048) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((i & 4096) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowCurrent)) {
            return false;
        }
        WindowCurrent windowCurrent = (WindowCurrent) obj;
        // Fields are compared null-safely, in parameter order. The lists and the map compare by
        // their own equals, so element order matters for the lists.
        return UiHelpers.safeEquals(this.status, windowCurrent.status) && UiHelpers.safeEquals(this.restrictions, windowCurrent.restrictions) && UiHelpers.safeEquals(this.settling, windowCurrent.settling) && UiHelpers.safeEquals(this.unknown, windowCurrent.unknown) && UiHelpers.safeEquals(this.needs, windowCurrent.needs) && UiHelpers.safeEquals(this.cautions, windowCurrent.cautions) && UiHelpers.safeEquals(this.cautionRevision, windowCurrent.cautionRevision) && UiHelpers.safeEquals(this.acknowledgmentRequired, windowCurrent.acknowledgmentRequired) && UiHelpers.safeEquals(this.validUntil, windowCurrent.validUntil) && UiHelpers.safeEquals(this.roomId, windowCurrent.roomId) && UiHelpers.safeEquals(this.title, windowCurrent.title) && UiHelpers.safeEquals(this.body, windowCurrent.body) && UiHelpers.safeEquals(this.reason, windowCurrent.reason);
    }

    public final int hashCode() {
        int reasonHash;
        String status = this.status;
        // Each field's hash (0 for null) is added, and the running sum is multiplied by 31 before
        // the next field. Overflow wraps silently.
        int statusHash = (status == null ? 0 : status.hashCode()) * 31;
        List restrictions = this.restrictions;
        int restrictionsHash = (statusHash + (restrictions == null ? 0 : restrictions.hashCode())) * 31;
        List settling = this.settling;
        int settlingHash = (restrictionsHash + (settling == null ? 0 : settling.hashCode())) * 31;
        List unknown = this.unknown;
        int unknownHash = (settlingHash + (unknown == null ? 0 : unknown.hashCode())) * 31;
        List needs = this.needs;
        int needsHash = (unknownHash + (needs == null ? 0 : needs.hashCode())) * 31;
        Map cautions = this.cautions;
        int cautionsHash = (needsHash + (cautions == null ? 0 : cautions.hashCode())) * 31;
        String cautionRevision = this.cautionRevision;
        int revisionHash = (cautionsHash + (cautionRevision == null ? 0 : cautionRevision.hashCode())) * 31;
        Boolean acknowledgmentRequired = this.acknowledgmentRequired;
        int acknowledgmentHash = (revisionHash + (acknowledgmentRequired == null ? 0 : acknowledgmentRequired.hashCode())) * 31;
        Instant validUntil = this.validUntil;
        int validUntilHash = (acknowledgmentHash + (validUntil == null ? 0 : validUntil.hashCode())) * 31;
        String roomId = this.roomId;
        int roomIdHash = (validUntilHash + (roomId == null ? 0 : roomId.hashCode())) * 31;
        String title = this.title;
        // Worked case: with only title = "a" (hash 97), titleHash = 97 * 31 = 3007. bodyHash is
        // 3007 * 31 = 93217, which is the result, since reason adds 0.
        int titleHash = (roomIdHash + (title == null ? 0 : title.hashCode())) * 31;
        String body = this.body;
        int bodyHash = (titleHash + (body == null ? 0 : body.hashCode())) * 31;
        String reason = this.reason;
        // The last field is added without a further 31 multiplier.
        if (reason != null) {
            reasonHash = reason.hashCode();
        } else {
            reasonHash = 0;
        }
        return bodyHash + reasonHash;
    }

    public final String toString() {
        // The output lists fields in parameter order, printing null values as "null".
        StringBuilder sb = new StringBuilder("WindowCurrent(status=");
        sb.append(this.status);
        sb.append(", restrictions=");
        sb.append(this.restrictions);
        sb.append(", settling=");
        sb.append(this.settling);
        sb.append(", unknown=");
        sb.append(this.unknown);
        sb.append(", needs=");
        sb.append(this.needs);
        sb.append(", cautions=");
        sb.append(this.cautions);
        sb.append(", cautionRevision=");
        sb.append(this.cautionRevision);
        sb.append(", acknowledgmentRequired=");
        sb.append(this.acknowledgmentRequired);
        sb.append(", validUntil=");
        sb.append(this.validUntil);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", title=");
        HashBuilder.appendFields(sb, this.title, ", body=", this.body, ", reason=");
        return HashCombine.finish(sb, this.reason, ")");
    }
}
