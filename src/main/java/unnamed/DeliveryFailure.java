/*
 * Five reasons a delivery can fail, from offline to rejected.
 */
package unnamed;

public enum DeliveryFailure {
    Offline,
    NoPermission,
    Gone,
    ServerBusy,
    Rejected;
}
