/*
 * Keeps an owner view, a root tree and two node lists; registerInvalidation adds an
 * invalidateNodes callback to the root's invalidationObservers and sets the invalidated flag so
 * later calls return at once.
 */
package unnamed;

/** Registers its invalidateNodes callback with the root's observers once. */
public final class NodeInvalidator {

    public final LayoutHost ownerView;

    public final NodeTree root;

    /**
     * Starts false, becomes true after the first registerInvalidation, and is not reset anywhere
     * in this class.
     */
    public boolean invalidated;

    public final NodeList pendingMeasure;

    public final NodeList pendingLayout;

    public NodeInvalidator(LayoutHost ownerView, NodeTree root) {
        this.ownerView = ownerView;
        this.root = root;
        // Reads the shared list; the value itself is not used.
        NodeList emptyList = NodeLists.EMPTY;
        pendingMeasure = new NodeList();
        pendingLayout = new NodeList();
    }

    public final void registerInvalidation() {
        if (this.invalidated) {
            return;
        }
        SwitchContinuation callback = new SwitchContinuation(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 17);
        ObserverRegistry observers = this.root.invalidationObservers;
        // Adds the new callback only when indexOf reports no equal entry already in the registry.
        if (observers.indexOf(callback) < 0) {
            observers.add(callback);
        }
        this.invalidated = true;
    }
}
