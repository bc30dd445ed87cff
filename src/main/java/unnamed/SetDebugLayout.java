/*
 * Exposes a mutable flag through PlaceableCoordinator.Subject's getter. The flag is false until
 * set.
 */
package unnamed;

/** The owner of a layout tree, with its debug setting to show each node's layout bounds. */
public class SetDebugLayout implements PlaceableCoordinator.Subject {
    public boolean showLayoutBounds;

    @Override
    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }
}
