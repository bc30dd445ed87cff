package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.DeviceShadowUpdateRequestSerializer;

/** The companion of DeviceSettingsShadowUpdateRequest: hands out its one shared serializer. */
public final class DeviceSettingsShadowUpdateRequest$Companion {
    public final KSerializer serializer() {
        return DeviceShadowUpdateRequestSerializer.INSTANCE;
    }
}
