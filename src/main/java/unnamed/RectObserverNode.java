/*
 * Modifier node that subscribes its layout node to rectangle updates for an owner. Attaching makes
 * it the owner's active node, and it subscribes when the owner has a rect source. Detaching
 * releases the subscription and clears the owner's active link only if that link still points
 * here.
 */
package unnamed;

public final class RectObserverNode extends ModifierNode {
    public final RectOwner owner;
    public RectEntry rectHandle;

    public RectObserverNode(RectOwner rectOwner) {
        this.owner = rectOwner;
    }

    @Override
    public final void onAttach() {
        RectOwner rectOwner = this.owner;
        rectOwner.activeNode = this;
        if (rectOwner.rectSource != null) {
            attachRectListener();
        }
    }

    @Override
    public final void onDetach() {
        RectOwner rectOwner = this.owner;
        // Another node may have become active since this one attached; that node is left in place.
        if (rectOwner.activeNode == this) {
            rectOwner.activeNode = null;
        }
        RectEntry rectEntry = this.rectHandle;
        if (rectEntry != null) {
            rectEntry.release();
        }
        this.rectHandle = null;
    }

    public final void attachRectListener() {
        DispatchLambda remoteAlias = new DispatchLambda(3, this, this.owner);
        CoordinateHost layoutNode = LayoutNodes.hostOf(this);
        int i = layoutNode.semanticsId;
        RectManager rectManager = ((NodeTree) RectLookup.lookup(layoutNode)).getRectManager();

        RectCache c1 = rectManager.cache;
        c1.getClass();

        RectStore rectStore = c1.store;
        RectEntry newSubscription = new RectEntry(c1, i, this, remoteAlias);
        Object entryObj = rectStore.get(i);
        RectEntry rectEntry = entryObj == null ? newSubscription: (RectEntry) entryObj;

        // Entries for one semantics id form a singly linked chain. The first subscriber is stored
        // directly and later ones are appended at the tail, so earlier subscribers stay in the
        // chain.
        if (rectEntry == newSubscription) {
            rectStore.set(i, rectEntry);
        } else {
            // Append the new entry to the end of the existing chain.
            RectEntry tail = rectEntry;
            while (true) {
                RectEntry temp = tail.next;
                if (temp == null) {
                    break;
                }
                tail = temp;
            }
            tail.next = newSubscription;
        }

        if (LayoutNodes.hostOf(node).attached) {
            rectManager.rectHandler.setVisible(i, true);
        }
        rectManager.dirty = true;
        rectManager.flush();

        // Kept so that onDetach can release exactly this entry.
        this.rectHandle = newSubscription;

    }
}
