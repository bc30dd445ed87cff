package unnamed;

/** HybridHelpers.ownershipStatus, moved out: the device model it reads is not in the build yet. */
public final class RecordAccess {
    public static final PanelSlot ownershipStatus(RoomSample sample, String roleId) {
        roleId.getClass();
        // The sample counts only when its key, as a string, equals the role id; otherwise the
        // record is reported missing.
        if (sample != null && UiHelpers.safeEquals(String.valueOf(sample.key), roleId)) {
            // A non-owner role gives shared access regardless of the owner record; an owner
            // without a record is reported separately.
            if (!StringParser.matches(sample.role, "owner")) {
                return PanelSlot.SharedAccess;
            }
            if (sample.ownerRecord == null) {
                return PanelSlot.OwnershipRecordUnavailable;
            }
            return PanelSlot.OwnerActions;
        }
        return PanelSlot.RecordMissing;
    }
}
