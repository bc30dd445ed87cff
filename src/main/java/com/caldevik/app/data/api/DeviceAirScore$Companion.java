package com.caldevik.app.data.api;

/** The companion of DeviceAirScore. */
public final class DeviceAirScore$Companion {
}
