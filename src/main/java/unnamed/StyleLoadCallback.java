/*
 * Hands a loaded map style to MapController. onStyleLoaded does nothing once the controller is
 * destroyed. Otherwise it stores the style on the controller and draws the newest render state on
 * it.
 */
package unnamed;

import org.maplibre.android.maps.Style;

/** When the map's base style has loaded: keeps it and draws the state's overlays on it. */
public final class StyleLoadCallback implements Style.OnStyleLoaded {
    public final MapController controller;
    public final WeatherMapRenderState state;

    public StyleLoadCallback(MapController controller, WeatherMapRenderState state) {
        this.controller = controller;
        this.state = state;
    }

    @Override
    public void onStyleLoaded(Style style) {
        if (controller.destroyed) {
            return;
        }
        controller.style = style;
        // A state queued in pendingState while the style loaded takes the place of the one
        // captured at construction. Clearing pendingState right after means that state is drawn
        // only once.
        WeatherMapRenderState latest = controller.pendingState != null ? controller.pendingState : state;
        controller.pendingState = null;
        controller.updateOverlays(style, latest);
    }
}
