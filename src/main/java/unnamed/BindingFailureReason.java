package unnamed;

/**
 * Reasons a device binding can become invalid.
 */
public enum BindingFailureReason {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes what ordinal()
     * returns.
     */
    DeviceMissing,
    BindingChanged,
    OwnerRoleRevoked,
    OwnershipRecordUnavailable
}
