/*
 * Undoes a scope when the layout group has an entry for the ScopeKey in frame slot 0. It pops
 * history into current, then removes the key from the group; otherwise it does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopper extends BaseModifier {
    public static final StackPopper DEFAULT = new StackPopper(0, 1, 1);

    public StackPopper(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.BaseModifier
    public final void apply(Frame frame, Marker marker, Measure measure, LayoutState layoutState, Output output) {
        ScopeKey scopeKey = (ScopeKey) frame.get(0);
        SlotGroup group = layoutState.group;
        if (group == null || ((Entry) group.get(scopeKey)) == null) {
            return;
        }
        ArrayList history = layoutState.history;
        if (history != null) {
            // A non-null history must be non-empty here, since removing index -1 throws; a popped
            // null leaves current unchanged.
            ItemList itemList = (ItemList) history.remove(history.size() - 1);
            if (itemList != null) {
                layoutState.current = itemList;
            }
        }
        group.remove(scopeKey);
    }
}
