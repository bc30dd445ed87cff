/*
 * Implementers hand back their NodeCoordinates through the single method coordinates().
 */
package unnamed;

/** A node placed in the layout, and the coordinates it was placed at. */
public interface PlaceableOwner {
    NodeCoordinates coordinates();
}
