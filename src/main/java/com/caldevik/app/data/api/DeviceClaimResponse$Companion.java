package com.caldevik.app.data.api;

/** The companion of DeviceClaimResponse. */
public final class DeviceClaimResponse$Companion {
}
