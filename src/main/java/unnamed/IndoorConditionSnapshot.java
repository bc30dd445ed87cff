/*
 * Serializable snapshot of one room's indoor air state: text lines, a condition level, optional
 * readings, timing values and copy keys. The first constructor takes a seen mask from decoding and
 * rejects input that lacks roomName, headline, recommendation or level. The second takes direct
 * arguments plus a defaults mask. Both turn an optional field whose bit says "absent" into null,
 * or into "--" for temperature and humidity, and neither calls the other. DEFAULT is built once in
 * the static block through the second constructor, with level Unavailable and copy key SignIn.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.caldevik.app.features.widgets.IndoorConditionSnapshot$Companion;

public final class IndoorConditionSnapshot {
    public static final IndoorConditionSnapshot$Companion Companion = new IndoorConditionSnapshot$Companion();
    /**
     * Non-null only at positions 4, 17, 18 and 19, which in field order are level, copyKey,
     * outdoorNote and roomNameKey. Each entry is created on first access in publication mode,
     * where racing threads may each compute it but all see one published value.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(7)), null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(8)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(9)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(10))};
    public static final IndoorConditionSnapshot DEFAULT;
    public final int schemaVersion;
    public final String roomName;
    public final String headline;
    public final String recommendation;
    public final ConditionLevel level;
    /**
     * index, indexBand and indexColorRgb are null unless supplied; no range is enforced on them
     * here.
     */
    public final Integer index;
    public final Integer indexBand;
    public final Integer indexColorRgb;
    public final Integer co2Ppm;
    public final Double pm25;
    public final String temperature;
    public final String humidity;
    public final Integer outdoorFit;
    /**
     * None of the timing values are validated or compared with each other in this class.
     */
    public final Long updatedAtEpochMs;
    public final Long staleAfterSeconds;
    public final Long copyExpiresAtEpochMs;
    public final Integer deviceId;
    public final CopyKey copyKey;
    public final OutdoorNote outdoorNote;
    public final MeasurementType roomNameKey;

    static {
        // The mask 393185 sets every bit from 32 through 65536, plus bit 262144, but not 131072 or
        // 524288. So all readings, times and deviceId become null, temperature and humidity become
        // "--", and outdoorNote becomes null. copyKey SignIn and roomNameKey IndoorAir are kept.
        DEFAULT = new IndoorConditionSnapshot("Indoor Air", "Open Airwell", "Sign in and pair a sensor to show indoor conditions.", ConditionLevel.Unavailable, null, null, null, null, null, null, null, null, null, null, null, null, CopyKey.SignIn, null, MeasurementType.IndoorAir, 393185);
    }

    // bits of seenMask mark which fields were present when decoded
    public IndoorConditionSnapshot(int seenMask, int schemaVersion, String roomName, String headline, String recommendation, ConditionLevel level, Integer index, Integer indexBand, Integer indexColorRgb, Integer co2Ppm, Double pm25, String temperature, String humidity, Integer outdoorFit, Long updatedAtEpochMs, Long staleAfterSeconds, Long copyExpiresAtEpochMs, Integer deviceId, CopyKey copyKey, OutdoorNote outdoorNote, MeasurementType roomNameKey) {
        // Mask 30 covers bit values 2, 4, 8 and 16, the roomName, headline, recommendation and
        // level slots. For example, seenMask 29 lacks 2 and goes to the missing-field exception
        // with the serializer's descriptor, while 30 alone passes.
        if (30 != (seenMask & 30)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 30, IndoorConditionSnapshotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is schemaVersion. When it is absent the value is 4, the same version the direct
        // constructor writes, so decoding with seenMask 30 yields schemaVersion 4.
        this.schemaVersion = (seenMask & 1) == 0 ? 4 : schemaVersion;
        this.roomName = roomName;
        this.headline = headline;
        this.recommendation = recommendation;
        this.level = level;
        // Each optional field from here on keeps its argument only when its bit is set and is
        // otherwise null, so a decoded argument without its bit is discarded.
        if ((seenMask & 32) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        if ((seenMask & 64) == 0) {
            this.indexBand = null;
        } else {
            this.indexBand = indexBand;
        }
        if ((seenMask & 128) == 0) {
            this.indexColorRgb = null;
        } else {
            this.indexColorRgb = indexColorRgb;
        }
        if ((seenMask & 256) == 0) {
            this.co2Ppm = null;
        } else {
            this.co2Ppm = co2Ppm;
        }
        if ((seenMask & 512) == 0) {
            this.pm25 = null;
        } else {
            this.pm25 = pm25;
        }
        // Temperature and humidity fall back to the placeholder "--" instead of null when their
        // bits are absent.
        if ((seenMask & 1024) == 0) {
            this.temperature = "--";
        } else {
            this.temperature = temperature;
        }
        if ((seenMask & 2048) == 0) {
            this.humidity = "--";
        } else {
            this.humidity = humidity;
        }
        if ((seenMask & 4096) == 0) {
            this.outdoorFit = null;
        } else {
            this.outdoorFit = outdoorFit;
        }
        if ((seenMask & 8192) == 0) {
            this.updatedAtEpochMs = null;
        } else {
            this.updatedAtEpochMs = updatedAtEpochMs;
        }
        if ((seenMask & 16384) == 0) {
            this.staleAfterSeconds = null;
        } else {
            this.staleAfterSeconds = staleAfterSeconds;
        }
        if ((32768 & seenMask) == 0) {
            this.copyExpiresAtEpochMs = null;
        } else {
            this.copyExpiresAtEpochMs = copyExpiresAtEpochMs;
        }
        if ((65536 & seenMask) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((131072 & seenMask) == 0) {
            this.copyKey = null;
        } else {
            this.copyKey = copyKey;
        }
        if ((262144 & seenMask) == 0) {
            this.outdoorNote = null;
        } else {
            this.outdoorNote = outdoorNote;
        }
        if ((seenMask & 524288) == 0) {
            this.roomNameKey = null;
        } else {
            this.roomNameKey = roomNameKey;
        }
    }

    /**
     * Compares fields in declaration order and stops at the first difference. level, copyKey,
     * outdoorNote and roomNameKey are compared by reference, schemaVersion numerically, and the
     * rest through UiHelpers.safeEquals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndoorConditionSnapshot)) {
            return false;
        }
        IndoorConditionSnapshot other = (IndoorConditionSnapshot) obj;
        if (this.schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.roomName, other.roomName)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.headline, other.headline)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.recommendation, other.recommendation)) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.index, other.index)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.indexBand, other.indexBand)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.indexColorRgb, other.indexColorRgb)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.co2Ppm, other.co2Ppm)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.pm25, other.pm25)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.temperature, other.temperature)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.humidity, other.humidity)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.outdoorFit, other.outdoorFit)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.updatedAtEpochMs, other.updatedAtEpochMs)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.staleAfterSeconds, other.staleAfterSeconds)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.copyExpiresAtEpochMs, other.copyExpiresAtEpochMs)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.deviceId, other.deviceId)) {
            return false;
        }
        if (this.copyKey != other.copyKey) {
            return false;
        }
        if (this.outdoorNote != other.outdoorNote) {
            return false;
        }
        return this.roomNameKey == other.roomNameKey;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields equals checks, in declaration order, with factor 31. The inline
        // steps add 0 for a null field, but level's hash is read directly, so level must not be
        // null here.
        int result = HashBuilder.combine(HashBuilder.combine(HashBuilder.combine(Integer.hashCode(this.schemaVersion) * 31, 31, this.roomName), 31, this.headline), 31, this.recommendation);
        result = (this.level.hashCode() + result) * 31;
        result = (result + (this.index == null ? 0 : this.index.hashCode())) * 31;
        result = (result + (this.indexBand == null ? 0 : this.indexBand.hashCode())) * 31;
        result = (result + (this.indexColorRgb == null ? 0 : this.indexColorRgb.hashCode())) * 31;
        result = (result + (this.co2Ppm == null ? 0 : this.co2Ppm.hashCode())) * 31;
        result = HashBuilder.combine(HashBuilder.combine((result + (this.pm25 == null ? 0 : this.pm25.hashCode())) * 31, 31, this.temperature), 31, this.humidity);
        result = (result + (this.outdoorFit == null ? 0 : this.outdoorFit.hashCode())) * 31;
        result = (result + (this.updatedAtEpochMs == null ? 0 : this.updatedAtEpochMs.hashCode())) * 31;
        result = (result + (this.staleAfterSeconds == null ? 0 : this.staleAfterSeconds.hashCode())) * 31;
        result = (result + (this.copyExpiresAtEpochMs == null ? 0 : this.copyExpiresAtEpochMs.hashCode())) * 31;
        result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
        result = (result + (this.copyKey == null ? 0 : this.copyKey.hashCode())) * 31;
        result = (result + (this.outdoorNote == null ? 0 : this.outdoorNote.hashCode())) * 31;
        return result + (this.roomNameKey != null ? this.roomNameKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text in field order as IndoorConditionSnapshot(schemaVersion=...,
        // roomName=..., ...), with null fields written as null by StringBuilder.append.
        StringBuilder builder = HashBuilder.startToString(this.schemaVersion, "IndoorConditionSnapshot(schemaVersion=", ", roomName=", this.roomName, ", headline=");
        HashBuilder.appendFields(builder, this.headline, ", recommendation=", this.recommendation, ", level=");
        builder.append(this.level);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", indexBand=");
        HashBuilder.appendFields(builder, this.indexBand, ", indexColorRgb=", this.indexColorRgb, ", co2Ppm=");
        builder.append(this.co2Ppm);
        builder.append(", pm25=");
        builder.append(this.pm25);
        builder.append(", temperature=");
        HashBuilder.appendFields(builder, this.temperature, ", humidity=", this.humidity, ", outdoorFit=");
        return builder.append(this.outdoorFit).append(", updatedAtEpochMs=").append(this.updatedAtEpochMs).append(", staleAfterSeconds=").append(this.staleAfterSeconds)
                .append(", copyExpiresAtEpochMs=").append(this.copyExpiresAtEpochMs).append(", deviceId=").append(this.deviceId).append(", copyKey=")
                .append(this.copyKey).append(", outdoorNote=").append(this.outdoorNote).append(", roomNameKey=").append(this.roomNameKey).append(")").toString();
    }

    // bits set in defaultsMask replace the matching argument with its default
    public IndoorConditionSnapshot(String roomName, String headline, String recommendation, ConditionLevel level, Integer index, Integer indexBand, Integer indexColorRgb, Integer co2Ppm, Double pm25, String temperature, String humidity, Integer outdoorFit, Long updatedAtEpochMs, Long staleAfterSeconds, Long copyExpiresAtEpochMs, Integer deviceId, CopyKey copyKey, OutdoorNote outdoorNote, MeasurementType roomNameKey, int defaultsMask) {
        // getClass throws NullPointerException for a null roomName, so this constructor rejects it
        // before any field is set; headline and the other arguments are not checked.
        roomName.getClass();
        // schemaVersion is not a parameter here and is fixed at 4.
        this.schemaVersion = 4;
        this.roomName = roomName;
        this.headline = headline;
        this.recommendation = recommendation;
        this.level = level;
        // Bit values match the seen-mask constructor, but here a set bit discards the argument.
        // For example, defaultsMask 1056 (32 + 1024) gives index null and temperature "--" and
        // keeps every other argument.
        this.index = (defaultsMask & 32) != 0 ? null : index;
        this.indexBand = (defaultsMask & 64) != 0 ? null : indexBand;
        this.indexColorRgb = (defaultsMask & 128) != 0 ? null : indexColorRgb;
        this.co2Ppm = (defaultsMask & 256) != 0 ? null : co2Ppm;
        this.pm25 = (defaultsMask & 512) != 0 ? null : pm25;
        this.temperature = (defaultsMask & 1024) != 0 ? "--" : temperature;
        this.humidity = (defaultsMask & 2048) != 0 ? "--" : humidity;
        this.outdoorFit = (defaultsMask & 4096) != 0 ? null : outdoorFit;
        this.updatedAtEpochMs = (defaultsMask & 8192) != 0 ? null : updatedAtEpochMs;
        this.staleAfterSeconds = (defaultsMask & 16384) != 0 ? null : staleAfterSeconds;
        this.copyExpiresAtEpochMs = (defaultsMask & 32768) != 0 ? null : copyExpiresAtEpochMs;
        this.deviceId = (defaultsMask & 65536) != 0 ? null : deviceId;
        // copyKey, outdoorNote and roomNameKey take null, not a placeholder, when their bits are
        // set.
        this.copyKey = (defaultsMask & 131072) != 0 ? null : copyKey;
        this.outdoorNote = (defaultsMask & 262144) != 0 ? null : outdoorNote;
        this.roomNameKey = (defaultsMask & 524288) != 0 ? null : roomNameKey;
    }
}
