package com.caldevik.app.data.api;

/** The companion of DevicePlacementResponse. */
public final class DevicePlacementResponse$Companion {
}
