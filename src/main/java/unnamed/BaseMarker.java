/*
 * Marker interface adding nothing to what it inherits from Observable.
 */
package unnamed;

public interface BaseMarker extends Observable {
}
