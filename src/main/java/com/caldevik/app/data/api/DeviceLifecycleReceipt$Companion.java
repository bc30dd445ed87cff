package com.caldevik.app.data.api;

/** The companion of DeviceLifecycleReceipt. */
public final class DeviceLifecycleReceipt$Companion {
}
