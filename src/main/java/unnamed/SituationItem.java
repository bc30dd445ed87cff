/*
 * Immutable record of a situation item built from decoded data. The constructor receives a
 * presence bitmask whose bit n, counting from 0, stands for the nth field in declaration order. It
 * rejects a mask that lacks itemId or title, and fills every other absent field with null, or with
 * false for the booleans. equals, hashCode and toString then cover all thirteen fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.data.api.SituationItem$Companion;

public final class SituationItem {
    /**
     * Shared companion instance, created eagerly when the class loads.
     */
    public static final SituationItem$Companion Companion = new SituationItem$Companion();
    public final Integer deviceId;
    public final String itemId;
    public final String severity;
    public final String tier;
    public final Double confidence;
    public final boolean notify;
    public final boolean held;
    public final boolean stale;
    public final boolean deferred;
    public final String title;
    public final String body;
    public final String note;
    public final String headline;

    public SituationItem(int i, Integer num, String str, String str2, String str3, Double d, boolean z, boolean z2, boolean z3, boolean z4, String str4, String str5, String str6, String str7) {
        // id and title are required
        if (514 != (i & 514)) {
            PluginExceptionsKt.throwMissingFieldException(i, 514, SituationItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When a bit is clear, the passed argument is ignored even if it is non-null; a mask of
        // exactly 514 leaves deviceId null and all four booleans false.
        if ((i & 1) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = num;
        }
        // Assigned without a bit test because its bit, 2, was already required above.
        this.itemId = str;
        if ((i & 4) == 0) {
            this.severity = null;
        } else {
            this.severity = str2;
        }
        if ((i & 8) == 0) {
            this.tier = null;
        } else {
            this.tier = str3;
        }
        if ((i & 16) == 0) {
            this.confidence = null;
        } else {
            this.confidence = d;
        }
        // Bits 32 to 256 cover notify, held, stale and deferred, in that order.
        if ((i & 32) == 0) {
            this.notify = false;
        } else {
            this.notify = z;
        }
        if ((i & 64) == 0) {
            this.held = false;
        } else {
            this.held = z2;
        }
        if ((i & 128) == 0) {
            this.stale = false;
        } else {
            this.stale = z3;
        }
        if ((i & 256) == 0) {
            this.deferred = false;
        } else {
            this.deferred = z4;
        }
        // Same for title, whose bit 512 is part of the required mask.
        this.title = str4;
        // Bits 1024, 2048 and 4096 cover body, note and headline, each null when absent.
        if ((i & 1024) == 0) {
            this.body = null;
        } else {
            this.body = str5;
        }
        if ((i & 2048) == 0) {
            this.note = null;
        } else {
            this.note = str6;
        }
        if ((i & 4096) == 0) {
            this.headline = null;
        } else {
            this.headline = str7;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SituationItem)) {
            return false;
        }
        SituationItem situationItem = (SituationItem) obj;
        // Compares all thirteen fields: the four booleans by ==, the rest through
        // UiHelpers.safeEquals.
        if (!UiHelpers.safeEquals(this.deviceId, situationItem.deviceId) || !UiHelpers.safeEquals(this.itemId, situationItem.itemId) || !UiHelpers.safeEquals(this.severity, situationItem.severity) || !UiHelpers.safeEquals(this.tier, situationItem.tier) || !UiHelpers.safeEquals(this.confidence, situationItem.confidence) || this.notify != situationItem.notify || this.held != situationItem.held || this.stale != situationItem.stale || this.deferred != situationItem.deferred || !UiHelpers.safeEquals(this.title, situationItem.title) || !UiHelpers.safeEquals(this.body, situationItem.body) || !UiHelpers.safeEquals(this.note, situationItem.note) || !UiHelpers.safeEquals(this.headline, situationItem.headline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiply-by-31 step; a null field adds 0,
        // and itemId, the booleans and title go through HashBuilder.combine.
        int i = 0;
        int hashCode = this.deviceId == null ? 0 : this.deviceId.hashCode();
        int mixString = HashBuilder.combine(hashCode * 31, 31, this.itemId);
        String str = this.severity;
        int hashCode2 = (mixString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tier;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.confidence;
        int hashCode4 = HashBuilder.combine(HashBuilder.combine(HashBuilder.combine(HashBuilder.combine(HashBuilder.combine((hashCode3 + (d == null ? 0 : d.hashCode())) * 31, 31, this.notify), 31, this.held), 31, this.stale), 31, this.deferred), 31, this.title);
        String str3 = this.body;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.note;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.headline;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final String toString() {
        // Labels differ from field names: itemId prints as id and confidence as conf.
        StringBuilder sb = new StringBuilder("SituationItem(deviceId=");
        sb.append(this.deviceId);
        sb.append(", id=");
        sb.append(this.itemId);
        sb.append(", severity=");
        HashBuilder.appendFields(sb, this.severity, ", tier=", this.tier, ", conf=");
        sb.append(this.confidence);
        sb.append(", notify=");
        sb.append(this.notify);
        sb.append(", held=");
        sb.append(this.held);
        sb.append(", stale=");
        sb.append(this.stale);
        sb.append(", deferred=");
        sb.append(this.deferred);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        // The body, note and headline segments end the text, closed by the ")" passed to
        // HashCombine.finish.
        HashBuilder.appendFields(sb, this.body, ", note=", this.note, ", headline=");
        return HashCombine.finish(sb, this.headline, ")");
    }
}
