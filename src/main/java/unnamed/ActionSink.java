/*
 * Marker interface that adds no members beyond those inherited from Observable.
 */
package unnamed;

public interface ActionSink extends Observable {}
