/*
 * Wraps an Android view for the node tree. The constructor runs the factory once with the context
 * and casts its result to View. It then builds a "View" node labelled with the view class's simple
 * name and carrying the given key hash.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Hosts an Android view in the node tree: the factory makes the view, the node shows it. */
public final class LayoutNodeBuilder {
    public final View view;
    private final UiNode layoutNode;

    public LayoutNodeBuilder(Context context, ValueTransform factory, ScopeHolder parent, SaveableRegistry registry, int keyHash, NodeOwner owner) {
        // The factory must return a View, otherwise the cast throws ClassCastException.
        this.view = (View) factory.transform(context);
        this.layoutNode = new UiNode("View");
        this.layoutNode.text = view.getClass().getSimpleName();
        this.layoutNode.keyHash = keyHash;
    }

    public UiNode getLayoutNode() {
        return layoutNode;
    }
}
