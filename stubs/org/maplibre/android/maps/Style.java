/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.maps;

import java.util.ArrayList;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.RasterSource;
import org.maplibre.android.style.sources.Source;

/** A loaded map style: its URI or JSON, and the layers (bottom first) and sources added to it. */
public final class Style {
    public final String uri;
    public final String json;
    public final ArrayList<Layer> layers = new ArrayList<>();
    public final ArrayList<Source> sources = new ArrayList<>();

    public Style(String uri, String json) {
        this.uri = uri;
        this.json = json;
    }

    /** Adds a layer on top. */
    public void addLayer(Layer layer) {
        // Keeps a second layer with an id already added, where MapLibre throws
        // CannotAddLayerException.
        layers.add(layer);
    }

    /** Adds a layer under the others. */
    public void addLayerAtBottom(Layer layer) {
        layers.add(0, layer);
    }

    public void addSource(Source source) {
        // Keeps a second source with an id already added, where MapLibre throws
        // CannotAddSourceException.
        sources.add(source);
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (id.equals(layer.id)) {
                return layer;
            }
        }
        return null;
    }

    public void removeLayer(String id) {
        layers.removeIf(layer -> id.equals(layer.id));
    }

    public void removeSource(String id) {
        sources.removeIf(source -> id.equals(source.id));
    }

    /** What the map would draw: its layers (bottom first) and each raster source's tile addresses. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("Layers");
        for (Layer layer : layers) {
            out.append(layers.indexOf(layer) == 0 ? " " : ", ").append(layer.id);
        }
        for (Source source : sources) {
            if (source instanceof RasterSource) {
                out.append("; tiles ").append(String.join(", ", (String[]) ((RasterSource) source).options.get("tiles")));
            }
        }
        return out.toString();
    }

    /** Told when a style has loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
