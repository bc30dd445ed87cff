/*
 * Six location states, ranging from permission denied and GPS unavailable to saved.
 */
package unnamed;

public enum LocationStatus {
    PermissionDenied,
    GpsUnavailable,
    IpEmpty,
    SearchEmpty,
    Suggestion,
    Saved;

    LocationStatus() {
    }
}
