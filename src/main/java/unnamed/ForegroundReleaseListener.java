/*
 * Adds itself to mapView.f.i when constructed, and removes itself from that same list right after
 * clearing the view's foreground, so it acts at most once.
 */
package unnamed;

public final class ForegroundReleaseListener implements MapUpdateListener {
    public int count;
    public final org.maplibre.android.maps.MapView mapView;

    public ForegroundReleaseListener(org.maplibre.android.maps.MapView mapView) {
        this.mapView = mapView;
        mapView.f.i.add(this);
    }

    @Override
    public final void onUpdate() {
        org.maplibre.android.maps.MapView view = this.mapView;
        org.maplibre.android.maps.MapLibreMap map = view.j;
        // Updates that arrive while view.j or its style is null, or while style.f is unset, leave
        // count untouched, because the increment comes last in the short-circuit chain.
        if (map != null) {
            org.maplibre.android.maps.Style component = map.style;
            // Once the component reports ready, drop the foreground on the third update and stop listening.
            if (component != null && component.f && ++this.count == 3) {
                view.setForeground(null);
                view.f.i.remove(this);
            }
        }
    }
}
