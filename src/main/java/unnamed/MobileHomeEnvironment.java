/*
 * Snapshot of a home's environment decision, with every field allowed to be null. It holds version
 * strings, a decision id, computation and expiry instants, a window forecast, current and outdoor
 * readings, and a room list. The seen-mask constructor fills fields according to presence bits.
 * equals, hashCode and toString all walk the fields in that same constructor order, not in
 * declaration order.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.caldevik.app.data.api.MobileHomeEnvironment$Companion;

import java.time.Instant;
import java.util.List;

public final class MobileHomeEnvironment {
    public final String decisionSchemaVersion;
    public final Instant computedAt;
    public final Integer homeId;
    public final WindowCurrent current;
    public final Instant validUntil;
    public final List rooms;
    public final WindowOutdoor outdoor;
    public final HomeTimeRange windowForecast;
    public final String schemaVersion;
    public final String policyVersion;
    public final String decisionId;

    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final MobileHomeEnvironment$Companion Companion = new MobileHomeEnvironment$Companion();

    /**
     * One slot per property in constructor order. Only index 10 is filled: it matches rooms, the
     * eleventh property and presence bit 1024, and holds a Lazy built from a ParamSupplier.
     * PUBLICATION mode allows concurrent initialisation attempts and publishes the first value
     * computed.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ParamSupplier(6))};

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileHomeEnvironment)) {
            return false;
        }
        MobileHomeEnvironment mobileHomeEnvironment = (MobileHomeEnvironment) obj;
        // Fields are compared one at a time under UiHelpers.safeEquals, returning false at the
        // first one that differs.
        if (!UiHelpers.safeEquals(this.schemaVersion, mobileHomeEnvironment.schemaVersion)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.policyVersion, mobileHomeEnvironment.policyVersion)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.decisionId, mobileHomeEnvironment.decisionId)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.computedAt, mobileHomeEnvironment.computedAt)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.validUntil, mobileHomeEnvironment.validUntil)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.windowForecast, mobileHomeEnvironment.windowForecast)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.decisionSchemaVersion, mobileHomeEnvironment.decisionSchemaVersion)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.homeId, mobileHomeEnvironment.homeId)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.current, mobileHomeEnvironment.current)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.outdoor, mobileHomeEnvironment.outdoor)) {
            return false;
        }
        // rooms is compared last as a whole List, so under the List contract its equality is
        // element-wise and order-sensitive.
        return UiHelpers.safeEquals(this.rooms, mobileHomeEnvironment.rooms);
    }

    @Override
    public final int hashCode() {
        String str = this.schemaVersion;
        // Each step multiplies the running hash by 31 and adds the next field's hash, with null
        // counting as 0; a snapshot with every field null hashes to 0, and one with only rooms set
        // hashes to rooms.hashCode().
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.policyVersion;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.decisionId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Instant instant = this.computedAt;
        int hashCode4 = (hashCode3 + (instant != null ? instant.hashCode() : 0)) * 31;
        Instant instant2 = this.validUntil;
        int hashCode5 = (hashCode4 + (instant2 != null ? instant2.hashCode() : 0)) * 31;
        HomeTimeRange homeTimeRange = this.windowForecast;
        int hashCode6 = (hashCode5 + (homeTimeRange != null ? homeTimeRange.hashCode() : 0)) * 31;
        String str4 = this.decisionSchemaVersion;
        int hashCode7 = (hashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.homeId;
        int hashCode8 = (hashCode7 + (num != null ? num.hashCode() : 0)) * 31;
        WindowCurrent assessmentStatus = this.current;
        int hashCode9 = (hashCode8 + (assessmentStatus != null ? assessmentStatus.hashCode() : 0)) * 31;
        WindowOutdoor windowOutdoor = this.outdoor;
        int hashCode10 = (hashCode9 + (windowOutdoor != null ? windowOutdoor.hashCode() : 0)) * 31;
        List list = this.rooms;
        return hashCode10 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, since StringBuilder.append writes that for null
        // references.
        StringBuilder sb = new StringBuilder("MobileHomeEnvironment(schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", policyVersion=");
        sb.append(this.policyVersion);
        sb.append(", decisionId=");
        sb.append(this.decisionId);
        sb.append(", computedAt=");
        sb.append(this.computedAt);
        sb.append(", validUntil=");
        sb.append(this.validUntil);
        sb.append(", windowForecast=");
        sb.append(this.windowForecast);
        sb.append(", decisionSchemaVersion=");
        sb.append(this.decisionSchemaVersion);
        sb.append(", homeId=");
        sb.append(this.homeId);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", outdoor=");
        sb.append(this.outdoor);
        sb.append(", rooms=");
        sb.append(this.rooms);
        sb.append(")");
        return sb.toString();
    }

    public MobileHomeEnvironment(int seen1, String schemaVersion, String policyVersion, String decisionId, Instant computedAt, Instant validUntil, HomeTimeRange windowForecast, String decisionSchemaVersion, Integer homeId, WindowCurrent current, WindowOutdoor outdoor, List rooms) {
        // Each bit of seen1 marks one present property in constructor order, from bit 1 for
        // schemaVersion up to bit 1024 for rooms. A cleared bit nulls the field even if an
        // argument was passed. For example, seen1 = 5 keeps schemaVersion and decisionId and nulls
        // the other nine.
        if ((seen1 & 1) == 0) {
            this.schemaVersion = null;
        } else {
            this.schemaVersion = schemaVersion;
        }
        if ((seen1 & 2) == 0) {
            this.policyVersion = null;
        } else {
            this.policyVersion = policyVersion;
        }
        if ((seen1 & 4) == 0) {
            this.decisionId = null;
        } else {
            this.decisionId = decisionId;
        }
        if ((seen1 & 8) == 0) {
            this.computedAt = null;
        } else {
            this.computedAt = computedAt;
        }
        if ((seen1 & 16) == 0) {
            this.validUntil = null;
        } else {
            this.validUntil = validUntil;
        }
        if ((seen1 & 32) == 0) {
            this.windowForecast = null;
        } else {
            this.windowForecast = windowForecast;
        }
        if ((seen1 & 64) == 0) {
            this.decisionSchemaVersion = null;
        } else {
            this.decisionSchemaVersion = decisionSchemaVersion;
        }
        if ((seen1 & 128) == 0) {
            this.homeId = null;
        } else {
            this.homeId = homeId;
        }
        if ((seen1 & 256) == 0) {
            this.current = null;
        } else {
            this.current = current;
        }
        if ((seen1 & 512) == 0) {
            this.outdoor = null;
        } else {
            this.outdoor = outdoor;
        }
        // Bits above 1024 are ignored, so the eleven-bit mask 2047 keeps every argument.
        if ((seen1 & 1024) == 0) {
            this.rooms = null;
        } else {
            this.rooms = rooms;
        }
    }

}
