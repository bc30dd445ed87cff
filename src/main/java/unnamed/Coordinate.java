package unnamed;

/** A point on the map; GeoFix is one. */
public interface Coordinate {
}
