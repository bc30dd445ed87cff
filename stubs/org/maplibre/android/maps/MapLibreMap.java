/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.maps;

import org.maplibre.android.camera.CameraPosition;
import unnamed.CameraMove;
import unnamed.StyleBuilder;

/** The map: its camera and its style. */
public final class MapLibreMap {
    public final Transform transform = new Transform();
    public CameraPosition camera;
    public Style style;

    /** Animates the camera to the update's position (the stand-in lands at once). */
    public void animateCamera(CameraMove update) {
        camera = update.position;
    }

    /** Cancels running camera transitions (none run in the stand-in). */
    public void cancelTransitions() {
    }

    /** Loads the builder's style and tells the callback. */
    public void setStyle(StyleBuilder builder, Style.OnStyleLoaded onLoaded) {
        style = new Style(builder.styleUri, builder.styleJson);
        // Runs before setStyle returns, while MapLibre calls back later, once the style has
        // loaded.
        onLoaded.onStyleLoaded(style);
    }
}
