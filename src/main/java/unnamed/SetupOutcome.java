/*
 * Immutable result of one device setup, made of a device name and six optional parts. The
 * flag-taking constructor and copy$default implement default and copy arguments through bitmasks.
 * needsPlacement derives a yes or no answer from deviceId and placementSaved. equals and toString
 * cover all seven fields, and hashCode does too, with a null optional field counting as 0.
 */
package unnamed;

public final class SetupOutcome {
    public final String deviceName;
    public final Integer deviceId;
    public final String roomLabel;
    public final Boolean placementSaved;
    public final PairingError firmwareSyncFailure;
    public final InvokeResult shadowSync;
    public final CommercialOutcome commercial;

    // Arguments whose bit is set in flags fall back to null.
    public SetupOutcome(String deviceName, Integer deviceId, String roomLabel, Boolean placementSaved, PairingError firmwareSyncFailure, InvokeResult shadowSync, CommercialOutcome commercial, int flags) {
        // Bits 2, 4, 8, 0x10, 0x20 and 0x40 map in order to deviceId through commercial. Bit 1 is
        // never tested, so deviceName is always kept. For example, flags 0x06 sets deviceId and
        // roomLabel to null and keeps the rest.
        this(deviceName, ((flags & 2) == 0 ? deviceId : null), ((flags & 4) == 0 ? roomLabel : null), ((flags & 8) == 0 ? placementSaved : null), ((flags & 0x10) == 0 ? firmwareSyncFailure : null), ((flags & 0x20) == 0 ? shadowSync : null), ((flags & 0x40) == 0 ? commercial : null));
    }

    public SetupOutcome(String deviceName, Integer deviceId, String roomLabel, Boolean placementSaved, PairingError firmwareSyncFailure, InvokeResult shadowSync, CommercialOutcome commercial) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.roomLabel = roomLabel;
        this.placementSaved = placementSaved;
        this.firmwareSyncFailure = firmwareSyncFailure;
        this.shadowSync = shadowSync;
        this.commercial = commercial;
    }

    /**
     * Returns commercial, the seventh constructor argument.
     */
    public final CommercialOutcome component7() {
        return this.commercial;
    }

    /**
     * Copies outcome. The new placementSaved and commercial are used only when their mask bits (8
     * and 0x40) are clear; a set bit keeps the old value. For example, mask 8 keeps the old
     * placement and takes the new commercial. All other fields are always copied from outcome.
     */
    public static SetupOutcome copy$default(SetupOutcome outcome, Boolean placementSaved, CommercialOutcome commercial, int mask) {
        String deviceName = outcome.deviceName;
        Integer deviceId = outcome.deviceId;
        String roomLabel = outcome.roomLabel;
        if((mask & 8) != 0) {
            placementSaved = outcome.placementSaved;
        }
        PairingError firmwareSyncFailure = outcome.firmwareSyncFailure;
        InvokeResult shadowSync = outcome.shadowSync;
        if((mask & 0x40) != 0) {
            commercial = outcome.commercial;
        }
        // Throws NullPointerException if the copied deviceName is null.
        deviceName.getClass();
        return new SetupOutcome(deviceName, deviceId, roomLabel, placementSaved, firmwareSyncFailure, shadowSync, commercial);
    }

    public final boolean needsPlacement() {
        boolean result = false;
        // True only when a device id is present and placementSaved is exactly FALSE. A null
        // placementSaved gives false.
        if(this.deviceId != null && Objects2.safeEquals(this.placementSaved, Boolean.FALSE)) {
            result = true;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SetupOutcome)) {
            return false;
        }
        if(!Objects2.safeEquals(this.deviceName, ((SetupOutcome)other).deviceName)) {
            return false;
        }
        if(!Objects2.safeEquals(this.deviceId, ((SetupOutcome)other).deviceId)) {
            return false;
        }
        if(!Objects2.safeEquals(this.roomLabel, ((SetupOutcome)other).roomLabel)) {
            return false;
        }
        if(!Objects2.safeEquals(this.placementSaved, ((SetupOutcome)other).placementSaved)) {
            return false;
        }
        if(!Objects2.safeEquals(this.firmwareSyncFailure, ((SetupOutcome)other).firmwareSyncFailure)) {
            return false;
        }
        if(!Objects2.safeEquals(this.shadowSync, ((SetupOutcome)other).shadowSync)) {
            return false;
        }
        return Objects2.safeEquals(this.commercial, ((SetupOutcome)other).commercial);
    }

    @Override
    public int hashCode() {
        int commercialHash = 0;
        int nameHash = this.deviceName.hashCode() * 0x1F;
        Integer deviceId = this.deviceId;
        int idHash = deviceId == null ? 0 : deviceId.hashCode();
        String roomLabel = this.roomLabel;
        int roomHash = roomLabel == null ? 0 : roomLabel.hashCode();
        Boolean placementSaved = this.placementSaved;
        int placementHash = placementSaved == null ? 0 : placementSaved.hashCode();
        PairingError firmwareSyncFailure = this.firmwareSyncFailure;
        int failureHash = firmwareSyncFailure == null ? 0 : firmwareSyncFailure.hashCode();
        InvokeResult shadowSync = this.shadowSync;
        int shadowHash = shadowSync == null ? 0 : shadowSync.hashCode();
        CommercialOutcome commercial = this.commercial;
        if(commercial != null) {
            commercialHash = commercial.hashCode();
        }
        // Fields are combined in declaration order with multiplier 31, and a null optional field
        // adds 0. With every optional field null, the result is deviceName.hashCode() times 31 to
        // the sixth power, wrapped to int.
        return ((((((nameHash + idHash) * 0x1F + roomHash) * 0x1F + placementHash) * 0x1F + failureHash) * 0x1F + shadowHash) * 0x1F + commercialHash);
    }

    @Override
    public String toString() {
        return "SetupOutcome(deviceName=" + this.deviceName + ", deviceId=" + this.deviceId + ", roomLabel=" + this.roomLabel + ", placementSaved=" + this.placementSaved + ", firmwareSyncFailure=" + this.firmwareSyncFailure + ", shadowSync=" + this.shadowSync + ", commercial=" + this.commercial + ")";
    }
}
