/*
 * Returns the same DeviceCapabilitiesResponseSerializer.INSTANCE on every call, as the raw
 * KSerializer that reads and writes a DeviceCapabilitiesResponse.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.DeviceCapabilitiesResponseSerializer;

/** The companion of DeviceCapabilitiesResponse: hands out its one shared serializer. */
public final class DeviceCapabilitiesResponse$Companion {
    public final KSerializer serializer() {
        return DeviceCapabilitiesResponseSerializer.INSTANCE;
    }
}
