/*
 * Empty MarkerInterface implementation that adds no state or behaviour.
 */
package unnamed;

public final class NoopMarker implements MarkerInterface {
}
