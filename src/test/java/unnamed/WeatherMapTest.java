package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.f;
import org.maplibre.android.maps.j;
import org.maplibre.android.maps.l;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.RasterSource;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The outdoor weather map: MapController draws the home pin and the backend's weather tiles on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeatherMapTest {
    private static final GeoPoint HOME = new GeoPoint(59.91, 10.75, "Oslo");

    private static WeatherMapRenderState state(String apiBase, int epoch) {
        return new WeatherMapRenderState(BlankStyle.INSTANCE, WeatherTile.Aqi, HOME, apiBase, 12, epoch);
    }

    private static String layerIds(l style) {
        StringBuilder ids = new StringBuilder();
        for (Layer layer : style.layers) {
            ids.append(layer.id).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void drawsHomePinAndWeatherTilesFromTheBackend() {
        MapController controller = new MapController();
        controller.mapLibreMap = new f();
        controller.applyStyle(state("http://127.0.0.1:8080/", 1));

        l style = controller.style;
        assertTrue(style.json.contains("ts-bg"));
        assertEquals("ts-weather-layer ts-home-halo ts-home-pin", layerIds(style));
        RasterSource tiles = (RasterSource) style.sources.get(1);
        assertEquals("http://127.0.0.1:8080/v1/mobile/weather-tile/aqi/{z}/{x}/{y}.png", ((String[]) tiles.options.get("tiles"))[0]);
        assertEquals(12f, tiles.options.get("maxzoom"));
    }

    @Test
    public void redrawsOnlyWhatChanged() {
        MapController controller = new MapController();
        controller.mapLibreMap = new f();
        controller.applyStyle(state("http://127.0.0.1:8080", 1));
        l style = controller.style;
        Layer weather = style.e("ts-weather-layer");

        // The same state keeps the loaded style and its layers.
        controller.applyStyle(state("http://127.0.0.1:8080", 1));
        assertSame(style, controller.style);
        assertSame(weather, style.e("ts-weather-layer"));

        // A new overlay epoch replaces the weather layer only.
        controller.applyStyle(state("http://127.0.0.1:8080", 2));
        assertTrue(weather != style.e("ts-weather-layer"));
        assertEquals(2, style.sources.size());

        // Without an API base there is no weather layer, the pin stays.
        controller.applyStyle(state(null, 3));
        assertEquals("ts-home-halo ts-home-pin", layerIds(style));
    }

    @Test
    public void waitsForTheMapAndReleasesOnce() {
        MapController controller = new MapController();
        WeatherMapRenderState pending = state("http://127.0.0.1:8080", 1);
        controller.applyStyle(pending);
        assertSame(pending, controller.pendingState);

        j view = new j();
        controller.mapView = view;
        controller.started = true;
        controller.rendererActive = true;
        controller.release();
        assertTrue(view.stopped && view.destroyed && view.n.paused);
        assertNull(controller.pendingState);
        controller.applyStyle(pending);
        assertNull(controller.pendingState);
    }
}
