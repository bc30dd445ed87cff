/*
 * Holds the weather tile manifest as decoded, with every element nullable, plus a table of lazily
 * built element serializers indexed by element position. The decoding constructor takes a seen
 * mask but consults only bit 9, so a missing layer list becomes an empty list rather than null;
 * the other nine values are stored exactly as passed. The static serializer() forwards to the
 * companion.
 */
package com.caldevik.app.data.weather;

import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.WeatherTilesLayerSerializer;

/** The weather-tile manifest that the backend serves: zoom range, tile size and the overlay layers. */
public final class WeatherTilesManifest {
    public static final WeatherTilesManifest$Companion Companion = new WeatherTilesManifest$Companion();
    /** Element serializers by index; only the layer list (9) needs one of its own. */
    public static final Lazy[] serializers = new Lazy[10];

    static {
        // Built on the first getValue, not at class load; slots 0 to 8 stay null, so only index 9
        // may be read from this array.
        serializers[9] = LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(WeatherTilesLayerSerializer.INSTANCE));
    }

    public final Boolean ok;
    public final String schemaVersion;
    public final String overlayProvider;
    public final String tileTemplate;
    public final String statusUrl;
    public final Integer minzoom;
    public final Integer maxzoom;
    public final Integer tileSize;
    public final Boolean cacheOnly;
    public final List<Layer> layers;

    /** seen has bit i set for each element read; a manifest without layers gets none. */
    public WeatherTilesManifest(int seen, Boolean ok, String schemaVersion, String overlayProvider, String tileTemplate, String statusUrl,
            Integer minzoom, Integer maxzoom, Integer tileSize, Boolean cacheOnly, List layers) {
        this.ok = ok;
        this.schemaVersion = schemaVersion;
        this.overlayProvider = overlayProvider;
        this.tileTemplate = tileTemplate;
        this.statusUrl = statusUrl;
        this.minzoom = minzoom;
        this.maxzoom = maxzoom;
        this.tileSize = tileSize;
        this.cacheOnly = cacheOnly;
        // Bit 9 is 512: for example seen 511 (bits 0 to 8) gives an empty layer list even if a
        // list was passed.
        this.layers = (seen & 512) == 0 ? Collections.emptyList() : layers;
    }

    public static KSerializer<WeatherTilesManifest> serializer() {
        return Companion.serializer();
    }

    /** One overlay layer: its id and how often its tiles change. */
    public static final class Layer {
        public final String id;
        public final Integer refreshSeconds;

        /**
         * Both values are stored as given and may be null; no default is applied.
         */
        public Layer(String id, Integer refreshSeconds) {
            this.id = id;
            this.refreshSeconds = refreshSeconds;
        }
    }
}
