/*
 * Returns DeviceAirScoreSerializer.INSTANCE, the single object that kotlinx.serialization uses for
 * every DeviceAirScore, on each serializer() call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.DeviceAirScoreSerializer;

/** The companion of DeviceAirScore: hands out its one shared serializer. */
public final class DeviceAirScore$Companion {
    public final KSerializer serializer() {
        return DeviceAirScoreSerializer.INSTANCE;
    }
}
