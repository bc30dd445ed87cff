package com.caldevik.app.data.weather;

import unnamed.PayloadSerializer;
import unnamed.WeatherTilesManifestSerializer;

/**
 * Exposes the single shared serializer used to read and write a WeatherTilesManifest payload.
 */
public final class WeatherTilesManifest$Companion {
    public final PayloadSerializer serializer() {
        return WeatherTilesManifestSerializer.INSTANCE;
    }
}
