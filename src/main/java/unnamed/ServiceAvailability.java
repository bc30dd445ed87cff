/*
 * Six availability states whose ordinals follow declaration order, from Suitable at 0 to
 * Unavailable at 5.
 */
package unnamed;

public enum ServiceAvailability {
    Suitable,
    Optional,
    Caution,
    Closed,
    Recovery,
    Unavailable;

    ServiceAvailability() {
    }
}
