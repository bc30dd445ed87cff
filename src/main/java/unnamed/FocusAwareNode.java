/*
 * Semantics contributor that marks the node focusable when it is attached and its host View has
 * focusable content. When a view in that subtree holds focus, it also reports a focus rectangle
 * computed from that view and the host.
 */
package unnamed;

import android.view.View;

public final class FocusAwareNode extends ModifierNode implements FocusSemantics {
    @Override
    public final void applySemantics(SemanticsSink receiver) {
        View view = NodeViews.requireView(this);
        receiver.setFocusable(node.attached && NodeViews.requireView(this).hasFocusable());
        // findFocus returns the host or the focused descendant, or null when nothing in the
        // subtree has focus; in that case no rectangle is set.
        View focused = view.findFocus();
        if (focused != null) {
            receiver.setFocusRect(FocusRegions.between(focused, view));
        }
    }
}
