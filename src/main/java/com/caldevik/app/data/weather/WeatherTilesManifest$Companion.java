/*
 * Returns the shared WeatherTilesManifestSerializer instance, so callers can get the manifest's
 * serializer from its companion.
 */
package com.caldevik.app.data.weather;

import kotlinx.serialization.KSerializer;

import unnamed.WeatherTilesManifestSerializer;

public final class WeatherTilesManifest$Companion {
    public final KSerializer serializer() {
        return WeatherTilesManifestSerializer.INSTANCE;
    }
}
