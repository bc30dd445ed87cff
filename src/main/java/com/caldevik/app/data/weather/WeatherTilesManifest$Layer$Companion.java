/*
 * Returns the shared WeatherTilesLayerSerializer instance, so callers can get a manifest layer's
 * serializer from its companion.
 */
package com.caldevik.app.data.weather;

import kotlinx.serialization.KSerializer;

import unnamed.WeatherTilesLayerSerializer;

public final class WeatherTilesManifest$Layer$Companion {
    public final KSerializer serializer() {
        return WeatherTilesLayerSerializer.INSTANCE;
    }
}
