/*
 * Four enum constants sharing a static HybridHelpers named lookup, built with 15.
 */
package unnamed;

public enum RecordAccessReason {
    OwnerActions,
    SharedAccess,
    OwnershipRecordUnavailable,
    RecordMissing;

    public static final HybridHelpers lookup = new HybridHelpers(15);

    RecordAccessReason() {
    }
}
