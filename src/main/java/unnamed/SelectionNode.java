/*
 * Holds plain mutable fields that the element's update code sets. The node itself runs no logic.
 */
package unnamed;

/** The node of a SelectionNodeElement: the semantics block that it applies to its layout node. */
public final class SelectionNode extends ModifierNode {
    public SelectionOwner owner;
    /** Set when the owner was swapped, until the node's semantics are read again. */
    public boolean dirty;
}
