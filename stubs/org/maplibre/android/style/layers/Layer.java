/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.style.layers;

import unnamed.PaintProperty;

public abstract class Layer {
    public String id;
    public PaintProperty[] paint = new PaintProperty[0];

    /** Sets the layer's paint properties. */
    public final void b(PaintProperty[] properties) {
        this.paint = properties;
    }
}
