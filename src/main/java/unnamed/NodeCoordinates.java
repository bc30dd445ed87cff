/*
 * A single query that reports whether the node behind these coordinates is still attached.
 */
package unnamed;

/** A layout node's coordinates; they stay attached while the node is in the tree. */
public interface NodeCoordinates {
    boolean isAttached();
}
