/*
 * Returns DeviceClaimResponseSerializer.INSTANCE each time, so decoding a DeviceClaimResponse
 * always goes through that single serializer object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.DeviceClaimResponseSerializer;

/** The companion of DeviceClaimResponse: hands out its one shared serializer. */
public final class DeviceClaimResponse$Companion {
    public final KSerializer serializer() {
        return DeviceClaimResponseSerializer.INSTANCE;
    }
}
