/*
 * Supplies DevicePlacementResponseSerializer.INSTANCE, the one shared object through which a
 * DevicePlacementResponse is decoded and encoded, whenever serializer() is called.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.DevicePlacementResponseSerializer;

/** The companion of DevicePlacementResponse: hands out its one shared serializer. */
public final class DevicePlacementResponse$Companion {
    public final KSerializer serializer() {
        return DevicePlacementResponseSerializer.INSTANCE;
    }
}
