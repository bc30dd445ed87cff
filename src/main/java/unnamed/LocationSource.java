package unnamed;

/**
 * Where a location came from: Gps or Ip. Reordering changes the ordinals.
 */
public enum LocationSource {
    Gps,
    Ip
}
