/*
 * A platform View that owns a fixed root UiNode and keeps three values set from outside: the
 * Renderer, the flag that records an extra retain during setup, and the frame-end scheduler. Each
 * of the three has its own setter. Callers reach the tree through getRoot and the view itself
 * through getView. toString gives the whole tree, so logging this view prints its nodes and not
 * the default View text.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The view that owns a composition's node tree (root) inside a ViewContainer, with the renderer
 * it composes for and its frame-end scheduler; toString prints the tree.
 */
public final class NodeTree extends View implements NodeOwner {
    /**
     * Created together with the view and never replaced, so getRoot always returns the same node.
     */
    private final UiNode root = new UiNode("Root");
    private Renderer composeViewContext;
    private boolean composeViewContextIncrementedDuringInit;
    private FrameEndReference frameEndScheduler;

    public NodeTree(Context context, Renderer composeViewContext) {
        super(context);
        // The constructor's renderer can be replaced later through setComposeViewContext.
        this.composeViewContext = composeViewContext;
    }

    public final View getView() {
        return this;
    }

    public final UiNode getRoot() {
        return root;
    }

    public final void setComposeViewContext(Renderer composeViewContext) {
        this.composeViewContext = composeViewContext;
    }

    /** Marks that the renderer was retained once more when this tree was set up. */
    public final void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.composeViewContextIncrementedDuringInit = incremented;
    }

    public final void setFrameEndScheduler$ui(FrameEndReference frameEndScheduler) {
        this.frameEndScheduler = frameEndScheduler;
    }

    @Override
    public String toString() {
        // Delegates to root.dump(), so the printed text covers the root and everything under it.
        return root.dump();
    }
}
