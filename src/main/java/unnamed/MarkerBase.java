package unnamed;

/**
 * The base of the marker types (such as ExtendedMarker).
 */
public interface MarkerBase {
}
