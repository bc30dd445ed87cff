/*
 * Declares no members of its own; it only extends Observable.
 */
package unnamed;

public interface StateHolder extends Observable {}
