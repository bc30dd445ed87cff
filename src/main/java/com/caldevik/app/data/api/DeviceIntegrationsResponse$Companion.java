/*
 * Returns DeviceIntegrationsSerializer.INSTANCE, the single object that encodes and decodes a
 * DeviceIntegrationsResponse, on every call to serializer().
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.DeviceIntegrationsSerializer;

/** The companion of DeviceIntegrationsResponse: hands out its serializer. */
public final class DeviceIntegrationsResponse$Companion {
    public final KSerializer serializer() {
        return DeviceIntegrationsSerializer.INSTANCE;
    }
}
