/*
 * Forwards the map style's loaded notification as a StyleLoaded event to the map view's pending
 * options; when none are set, nothing happens.
 */
package unnamed;

public final class StyleLoadedListener implements StyleLoadListener {
    public final MapViewHost mapView;

    public StyleLoadedListener(MapViewHost mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onStyleLoaded() {
        PendingOptions pendingOptions = this.mapView.pendingOptions;
        if (pendingOptions != null) {
            pendingOptions.dispatch(MapLoadEvent.StyleLoaded);
        }
    }
}
