/*
 * A FrameLayout that also stores the Renderer it was built with. getComposeViewContext$ui hands
 * back that same instance, which cannot change after construction.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view group that CompositionHost.setContent composes into: its first child is the NodeTree
 * holding the composed nodes; it keeps the renderer it was made with.
 */
public class ViewContainer extends FrameLayout {
    private final Renderer composeViewContext;

    public ViewContainer(Context context, Renderer composeViewContext) {
        super(context);
        this.composeViewContext = composeViewContext;
    }

    public final Renderer getComposeViewContext$ui() {
        return composeViewContext;
    }
}
