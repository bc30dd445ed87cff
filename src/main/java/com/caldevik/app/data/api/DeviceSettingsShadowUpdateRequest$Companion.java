package com.caldevik.app.data.api;

/** The companion of DeviceSettingsShadowUpdateRequest. */
public final class DeviceSettingsShadowUpdateRequest$Companion {
}
