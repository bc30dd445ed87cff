/*
 * Four failure reasons, each usable wherever a ContextChange is expected.
 */
package unnamed;

/** Why a device's ownership check failed (OwnershipVerifier): the reason that its screen shows. */
public enum OwnershipFailure implements ContextChange {
    DeviceMissing,
    OwnerRoleRevoked,
    OwnershipRecordUnavailable,
    BindingChanged
}
