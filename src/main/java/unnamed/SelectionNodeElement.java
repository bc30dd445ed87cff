/*
 * Modifier element that carries a SelectionOwner. create builds a SelectionNode holding that
 * owner, and update reassigns the owner on an existing node and then invalidates the node.
 */
package unnamed;

public final class SelectionNodeElement extends ModifierNodeElement {
    public final SelectionOwner owner;

    public SelectionNodeElement(SelectionOwner selectionOwner) {
        this.owner = selectionOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Owners are compared by identity while hashCode uses owner.hashCode, which stays
        // consistent because identical owners have equal hashes.
        return (obj instanceof SelectionNodeElement) && this.owner == ((SelectionNodeElement) obj).owner;
    }

    @Override
    public final ModifierNode create() {
        SelectionNode selectionNode = new SelectionNode();
        selectionNode.owner = this.owner;
        return selectionNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        SelectionNode selectionNode = (SelectionNode) modifierNode;
        selectionNode.owner = this.owner;
        ModifierInvalidator.invalidateNode(selectionNode);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
