/*
 * Immutable view model for one room's device: identifiers, names, labeled status values, an air
 * index, a sparkline list, a packed color, role and access strings, a DeviceOpsState and sample
 * timing. status() turns the DeviceOpsState into a StatusSummary of display strings, and equals,
 * hashCode and toString each cover all 19 fields.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

final public class RoomDevice {
    public final String id;
    public final String deviceUuid;
    public final String modelName;
    public final String roomName;
    public final String shortRoomName;
    public final LabeledValue status;
    public final AirIndexPresentation airIndex;
    public final LabeledValue liveAge;
    public final LabeledValue detail;
    public final ArrayList sparkline;
    public final long color;
    public final LabeledValue role;
    public final String firmwareVersion;
    public final String accessRole;
    public final DeviceOpsState health;
    public final boolean isSampleStale;
    public final SituationCard situation;
    public final Instant lastSampleAt;
    public final boolean hasLatestSample;

    public RoomDevice(String str, String str2, String str3, String str4, String str5, LabeledValue labeledValue, AirIndexPresentation airIndexPresentation, LabeledValue labeledValue2, LabeledValue labeledValue3, ArrayList arrayList, long j, LabeledValue role, String str6, String str7, DeviceOpsState deviceOpsState, boolean z, SituationCard situationCard, Instant instant, boolean z2) {
        // Only airIndexPresentation is checked for null, which throws NullPointerException; the
        // other arguments are stored as given.
        airIndexPresentation.getClass();
        this.id = str;
        this.deviceUuid = str2;
        this.modelName = str3;
        this.roomName = str4;
        this.shortRoomName = str5;
        this.status = labeledValue;
        this.airIndex = airIndexPresentation;
        this.liveAge = labeledValue2;
        this.detail = labeledValue3;
        this.sparkline = arrayList;
        this.color = j;
        this.role = role;
        this.firmwareVersion = str6;
        this.accessRole = str7;
        this.health = deviceOpsState;
        this.isSampleStale = z;
        this.situation = situationCard;
        this.lastSampleAt = instant;
        this.hasLatestSample = z2;
    }

    /**
     * Builds its text from health alone: a healthy state gives "Healthy" and "Reporting", any
     * other state "Needs data" and "Waiting", alongside an age label, a source name and a cloud
     * label.
     */
    public final StatusSummary status() {
        DeviceOpsState deviceOpsState = this.health;
        HealthState healthState = deviceOpsState.state;
        // Only HealthState.Healthy counts as healthy; every other state, null included, does not.
        boolean z = healthState == HealthState.Healthy;
        Instant instant = deviceOpsState.lastSampleAt;
        // The age is computed only when health has a last sample time, measured against health's
        // referenceTime; without one the label below is "No sample yet".
        ParticleAge ageResult = instant != null ? Config2.ageOf(instant, deviceOpsState.referenceTime) : null;
        AgeUnit ageResultUnit = ageResult != null ? ageResult.unit : null;
        String str;
        if (ageResultUnit == null) {
            str = "No sample yet";
        } else {
            // The amount is followed by a one-letter unit suffix; for example an age of 5 in
            // Minutes reads "5m ago" and 2 in Days reads "2d ago".
            switch (ageResultUnit) {
                case Seconds:
                    str = ageResult.amount + "s ago";
                    break;
                case Minutes:
                    str = ageResult.amount + "m ago";
                    break;
                case Hours:
                    str = ageResult.amount + "h ago";
                    break;
                case Days:
                    str = ageResult.amount + "d ago";
                    break;
                default:
                    WhenBranches.unreachable();
                    return null;
            }
        }
        String str2 = z ? "Healthy" : "Needs data";
        String str3 = deviceOpsState.sourceName;
        // A missing source name is shown as "Unknown".
        if (str3 == null) {
            str3 = "Unknown";
        }
        String str4 = z ? "Reporting" : "Waiting";
        String str5 = deviceOpsState.cloudName;
        String string;
        // The cloud name is passed through StringUtils.trim; a null name or an empty result falls
        // back to "Cloud".
        if (str5 != null) {
            string = StringUtils.trim(str5).toString();
            if (string != null) {
                if (string.length() == 0) {
                    string = null;
                }
                if (string == null) {
                    string = "Cloud";
                }
            } else {
                string = "Cloud";
            }
        } else {
            string = "Cloud";
        }
        // The cloud label always ends in " connected", so a null cloudName gives "Cloud
        // connected".
        return new StatusSummary(healthState, str2, str, str3, str4, string.concat(" connected"));
    }

    /**
     * Fields are compared in declaration order, returning false at the first difference; id,
     * deviceUuid, modelName, airIndex, firmwareVersion, accessRole, situation and lastSampleAt go
     * through safeEquals, while the rest call equals directly on this instance's value and so must
     * be non-null here.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RoomDevice)) {
                return false;
            }
            RoomDevice device = (RoomDevice) other;
            if (!UiHelpers.safeEquals(this.id, device.id)) {
                return false;
            }
            if (!UiHelpers.safeEquals(this.deviceUuid, device.deviceUuid)) {
                return false;
            }
            if (!UiHelpers.safeEquals(this.modelName, device.modelName)) {
                return false;
            }
            if (!this.roomName.equals(device.roomName) || !this.shortRoomName.equals(device.shortRoomName)) {
                return false;
            }
            if (!this.status.equals(device.status)) {
                return false;
            }
            if (!UiHelpers.safeEquals(this.airIndex, device.airIndex)) {
                return false;
            }
            if (!this.liveAge.equals(device.liveAge)) {
                return false;
            }
            if (!this.detail.equals(device.detail)) {
                return false;
            }
            if (!this.sparkline.equals(device.sparkline)) {
                return false;
            }
            // The packed color long is compared through ColorUtil.areEqual.
            if (!ColorUtil.areEqual(this.color, device.color) || !this.role.equals(device.role)) {
                return false;
            }
            if (!UiHelpers.safeEquals(this.firmwareVersion, device.firmwareVersion)) {
                return false;
            }
            if (!UiHelpers.safeEquals(this.accessRole, device.accessRole)) {
                return false;
            }
            if (!this.health.equals(device.health) || this.isSampleStale != device.isSampleStale) {
                return false;
            }
            if (!UiHelpers.safeEquals(this.situation, device.situation)) {
                return false;
            }
            if (!UiHelpers.safeEquals(this.lastSampleAt, device.lastSampleAt)) {
                return false;
            }
            if (this.hasLatestSample != device.hasLatestSample) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier fold in field order; id is dereferenced directly, so it must be non-null
        // for hashing, while a null deviceUuid, modelName, firmwareVersion, accessRole, situation
        // or lastSampleAt each adds 0.
        int iHashCode = this.id.hashCode() * 31;
        String str = this.deviceUuid;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.modelName;
        // roomName and shortRoomName are mixed in through HashBuilder.combineString, each with
        // multiplier 31.
        int roomHash = HashBuilder.combineString(HashBuilder.combineString((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.roomName), 31, this.shortRoomName);
        int statusHash = (this.status.hashCode() + roomHash) * 31;
        int airIndexHash = (this.airIndex.hashCode() + statusHash) * 31;
        int liveAgeHash = (this.liveAge.hashCode() + airIndexHash) * 31;
        int detailHash = (this.detail.hashCode() + liveAgeHash) * 31;
        int sparklineHash = (this.sparkline.hashCode() + detailHash) * 31;
        int colorSeed = ColorUtil.hashBase;
        // The color long is folded in by StateHolder2.hashLong on top of the running value from
        // sparkline.
        int colorHash = StateHolder2.hashLong(this.color, sparklineHash, 31);
        int roleHash = (this.role.hashCode() + colorHash) * 31;
        String str3 = this.firmwareVersion;
        int firmwareHash = (roleHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.accessRole;
        int accessHash = (firmwareHash + (str4 == null ? 0 : str4.hashCode())) * 31;
        int staleHash = HashBuilder.combineBoolean((this.health.hashCode() + accessHash) * 31, 31, this.isSampleStale);
        SituationCard situationCard = this.situation;
        int iHashCode3 = (staleHash + (situationCard == null ? 0 : situationCard.hashCode())) * 31;
        Instant instant = this.lastSampleAt;
        // hasLatestSample's hash is added last with no final multiply.
        return Boolean.hashCode(this.hasLatestSample) + ((iHashCode3 + (instant != null ? instant.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The color is printed through ColorText.format rather than as its raw long.
        String colorText = ColorText.format(this.color);
        // StateHolder2.begin and HashBuilder.appendPair interleave labels and values, each label
        // string naming the value after it; HashCombine.finish receives the builder with
        // hasLatestSample and the closing parenthesis.
        StringBuilder sbB = StateHolder2.begin("RoomDevice(id=", this.id, ", deviceUuid=", this.deviceUuid, ", modelName=");
        HashBuilder.appendPair(sbB, this.modelName, ", roomName=", this.roomName, ", shortRoomName=");
        sbB.append(this.shortRoomName);
        sbB.append(", status=");
        sbB.append(this.status);
        sbB.append(", airIndex=");
        sbB.append(this.airIndex);
        sbB.append(", liveAge=");
        sbB.append(this.liveAge);
        sbB.append(", detail=");
        sbB.append(this.detail);
        sbB.append(", sparkline=");
        sbB.append(this.sparkline);
        sbB.append(", color=");
        sbB.append(colorText);
        sbB.append(", role=");
        sbB.append(this.role);
        sbB.append(", firmwareVersion=");
        HashBuilder.appendPair(sbB, this.firmwareVersion, ", accessRole=", this.accessRole, ", health=");
        return HashCombine.finish(sbB.append(this.health).append(", isSampleStale=").append(this.isSampleStale).append(", situation=").append(this.situation)
                .append(", lastSampleAt=").append(this.lastSampleAt).append(", hasLatestSample="), this.hasLatestSample, ")");
    }
}
