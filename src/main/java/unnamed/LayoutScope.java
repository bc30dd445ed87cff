/*
 * Interface that extends Observable and declares no members of its own.
 */
package unnamed;

public interface LayoutScope extends Observable {}
