/*
 * Drives a MapLibre map. It applies a basemap style, keeps a home pin and an optional raster
 * weather overlay in that style, moves the camera, and destroys the map view. Camera moves and
 * style requests made before mapLibreMap is set are stored in pendingCamera or pendingState
 * instead. applyStyle only refreshes overlays when the basemap is unchanged and a style is loaded.
 * Otherwise it clears the cached overlay state and loads a new style, passing the same render
 * state to the load callback. After release sets destroyed, moveCamera, applyStyle and release all
 * return at once.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.renderer.MapRenderer;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.RasterLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.RasterSource;
import org.maplibre.geojson.Point;

public final class MapController {
    public static final Logger2 logger = new Logger2(21);

    public org.maplibre.android.maps.MapLibreMap mapLibreMap;
    public org.maplibre.android.maps.MapView mapView;
    /**
     * The latest camera request made while no map existed. A later request overwrites it.
     */
    public ErrorCodeEntry pendingCamera;
    public WeatherMapOptions pendingOptions;
    public FocusChangeEvent pendingFocus;
    /**
     * The render state kept while no map exists. It is also set once a style load has been
     * requested.
     */
    public WeatherMapRenderState pendingState;
    public org.maplibre.android.maps.Style style;
    /**
     * The basemap of the last style requested. applyStyle compares against it to choose between an
     * overlay refresh and a full reload.
     */
    public MapStyle currentStyle;
    /**
     * The home point the pin layers were last built for. Null forces updateOverlays to rebuild
     * them.
     */
    public GeoPoint homeLocation;
    /**
     * The tile, tile URL, max zoom and overlay epoch of the last weather overlay applied. Null
     * forces a rebuild.
     */
    public WeatherState weatherState;
    public boolean destroyed;
    public boolean started;
    public boolean rendererActive;

    /**
     * Expects a style that has finished loading. The pin and the weather raster are rebuilt
     * independently, and each only when its inputs changed or its layer is gone from the style.
     */
    public final void updateOverlays(org.maplibre.android.maps.Style loadedStyle, WeatherMapRenderState state) {
        GeoPoint geoPoint = state.home;
        int homeZoom = state.tileMaxZoom;

        // Layers and the source are removed before they are added again, so repeated rebuilds
        // never collide on the same ids. A missing pin layer also triggers a rebuild even when
        // homeLocation matches.
        if (!geoPoint.equals(homeLocation) || loadedStyle.getLayer("ts-home-pin") == null) {
            loadedStyle.removeLayer("ts-home-pin");
            loadedStyle.removeLayer("ts-home-halo");
            loadedStyle.removeSource("ts-home-source");
            homeLocation = geoPoint;

            loadedStyle.addSource(new GeoJsonSource(Point.fromLngLat(geoPoint.longitude, geoPoint.latitude)));

            // The halo is added before the pin, so the 5.5-pixel bright pin draws on top of the
            // 9-pixel dark halo.
            Layer halo = new CircleLayer("ts-home-halo");
            halo.b(new PaintProperty[] {
                new PaintProperty("circle-radius", Float.valueOf(9.0f)),
                new PaintProperty("circle-color", "#06110B")
            });
            loadedStyle.addLayer(halo);

            Layer pin = new CircleLayer("ts-home-pin");
            pin.b(new PaintProperty[] {
                new PaintProperty("circle-radius", Float.valueOf(5.5f)),
                new PaintProperty("circle-color", "#8DFFAD")
            });
            loadedStyle.addLayer(pin);
        }

        WeatherTile weatherTile = state.layer;
        String tileUrl = null;

        // A URL is built only when both a tile and an API base exist. For example, base "api/"
        // with tile id 7 gives "api/v1/mobile/weather-tile/7/{z}/{x}/{y}.png", and MapLibre fills
        // in the placeholders for each tile.
        if (weatherTile != null) {
            String apiBase = state.apiBaseUrl;
            if (apiBase != null) {
                String trimmed = StringUtils.trimTrailing(apiBase, '/');
                if (trimmed != null) {
                    tileUrl = trimmed + "/v1/mobile/weather-tile/" + weatherTile.id + "/{z}/{x}/{y}.png";
                }
            }
        }

        WeatherState newState = new WeatherState(weatherTile, tileUrl, homeZoom, state.overlayEpoch);
        // Returns early when nothing changed. The exception is a state that has a URL but whose
        // layer has vanished from the style.
        if (newState.equals(weatherState) && (tileUrl == null || loadedStyle.getLayer("ts-weather-layer") != null)) {
            return;
        }

        // The old layer is removed even when the new state has no tile, so turning the overlay off
        // clears it. weatherState is saved first, so the next identical call returns early.
        loadedStyle.removeLayer("ts-weather-layer");
        loadedStyle.removeSource("ts-weather-source");
        weatherState = newState;

        if (weatherTile == null || tileUrl == null) {
            return;
        }

        String[] tiles = Arrays.copyOf(new String[]{tileUrl}, 1);
        RasterSource source = new RasterSource();
        HashMap sourceOptions = new HashMap();
        sourceOptions.put("tilejson", "2.2.0");
        sourceOptions.put("tiles", tiles);
        sourceOptions.put("minzoom", Float.valueOf(0.0f));
        // The source is declared only up to tileMaxZoom. For example, a tileMaxZoom of 8 is passed
        // as 8.0f.
        sourceOptions.put("maxzoom", Float.valueOf((float) homeZoom));
        // Registers the source under "ts-weather-source" with the single tile URL and 256-pixel
        // tiles.
        source.initialize("ts-weather-source", sourceOptions, 256);
        loadedStyle.addSource(source);

        RasterLayer rasterLayer = new RasterLayer();
        rasterLayer.initialize("ts-weather-layer", "ts-weather-source");
        rasterLayer.b(new PaintProperty[] {
            new PaintProperty("raster-opacity", Float.valueOf(0.72f)),
            new PaintProperty("raster-resampling", "linear")
        });

        // Branches on whether the halo layer exists, using addLayerAtBottom when it does and addLayer otherwise.
        if (loadedStyle.getLayer("ts-home-halo") != null) {
            loadedStyle.addLayerAtBottom(rasterLayer);
        } else {
            loadedStyle.addLayer(rasterLayer);
        }
    }

    /**
     * Tilt is always min(60, 0) clamped at 0, which is 0, and bearing is 0. Only the position and
     * zoom come from target.
     */
    public final void moveCamera(CameraTarget target, boolean animate) {
        if (destroyed) {
            return;
        }
        org.maplibre.android.maps.MapLibreMap map = mapLibreMap;
        if (map == null) {
            // Only the latest request is kept until the map exists. The animate flag is boxed with
            // it.
            pendingCamera = new ErrorCodeEntry(target, Boolean.valueOf(animate));
            return;
        }

        LatLng latLng = new LatLng(target.latitude, target.longitude);
        double zoom = target.zoom;
        double tilt = Math.max(0.0, Math.min(60.0, 0.0));
        CameraMove update = CameraUpdates.fromPosition(new CameraPosition(latLng, zoom, tilt, 0.0, null));

        if (animate) {
            map.animateCamera(update);
        } else {
            // Running transitions are cancelled before the instant jump, so an in-flight animation
            // does not carry on after it.
            map.cancelTransitions();
            map.transform.f(map, update);
        }
    }

    /**
     * Safe to call twice: the second call returns at once. The fields are cleared before any
     * lifecycle call runs.
     */
    public final void release() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        pendingFocus = null;
        pendingOptions = null;

        org.maplibre.android.maps.MapView view = mapView;
        mapView = null;
        mapLibreMap = null;
        style = null;
        pendingState = null;
        pendingCamera = null;

        if (view == null) {
            return;
        }

        // The pause and onStop calls run only for the renderer and start states actually recorded,
        // before the final onDestroy call.
        if (rendererActive) {
            MapRenderer renderer = view.mapRenderer;
            if (renderer != null) {
                renderer.onPause();
            }
        }
        if (started) {
            view.onStop();
        }
        // Both flags are reset before onDestroy, so the controller records neither a running
        // renderer nor a started view.
        rendererActive = false;
        started = false;
        view.onDestroy();
    }

    public final void applyStyle(WeatherMapRenderState state) {
        MapStyle basemap = state.basemap;
        if (destroyed) {
            return;
        }
        org.maplibre.android.maps.MapLibreMap map = mapLibreMap;
        if (map == null) {
            pendingState = state;
            return;
        }

        // The same basemap with a loaded style only refreshes overlays. If style is still null,
        // the code falls through and requests the style again.
        if (UiHelpers.safeEquals(basemap, currentStyle)) {
            org.maplibre.android.maps.Style loadedStyle = this.style;
            if (loadedStyle != null) {
                updateOverlays(loadedStyle, state);
                return;
            }
        }

        // Clearing weatherState and homeLocation makes the next updateOverlays rebuild both the
        // pin and the weather layer on the new style.
        currentStyle = basemap;
        weatherState = null;
        homeLocation = null;
        this.style = null;

        StyleBuilder builder;
        if (basemap instanceof UrlStyle) {
            builder = new StyleBuilder(13);
            builder.styleUri = ((UrlStyle) basemap).url;
        } else {
            // Any basemap other than UrlStyle or BlankStyle goes to Logger2.fail, and no style is
            // requested.
            if (!UiHelpers.safeEquals(basemap, BlankStyle.INSTANCE)) {
                Logger2.fail();
                return;
            }
            builder = new StyleBuilder(13);
            // The blank basemap is an inline style with no sources and a single background layer.
            builder.styleJson = "{\"version\":8,\"sources\":{},\"layers\":[{\"id\":\"ts-bg\",\"type\":\"background\",\"paint\":{\"background-color\":\"#09141A\"}}]}";
        }

        map.setStyle(builder, new StyleLoadCallback(this, state));
        // The state is stored as pendingState while the load is in flight. StyleLoadCallback also
        // receives the same state directly.
        pendingState = state;
    }
}
