package com.caldevik.app.data.api;

/** The companion of DeviceIntegrationsResponse. */
public final class DeviceIntegrationsResponse$Companion {
}
