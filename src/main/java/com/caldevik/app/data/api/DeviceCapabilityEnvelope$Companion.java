package com.caldevik.app.data.api;

/** The companion of DeviceCapabilityEnvelope. */
public final class DeviceCapabilityEnvelope$Companion {
}
