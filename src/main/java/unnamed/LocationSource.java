package unnamed;

/**
 * Where a location came from: Gps, Ip, or picked by hand (Manual). Reordering changes the ordinals.
 */
public enum LocationSource {
    Gps,
    Ip,
    Manual
}
