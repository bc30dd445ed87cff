/*
 * Holds one MapGestureController, set once at construction, as its source.
 */
package unnamed;

public final class ContentHolder {
    public final MapGestureController source;

    public ContentHolder(MapGestureController mapGestureController) {
        this.source = mapGestureController;
    }
}
