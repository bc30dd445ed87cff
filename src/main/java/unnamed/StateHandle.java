/*
 * An Observable subtype that adds no members of its own.
 */
package unnamed;

public interface StateHandle extends Observable {}
