/*
 * Returns DeviceLifecycleReceiptSerializer.INSTANCE unchanged on each call; that one object reads
 * and writes every DeviceLifecycleReceipt through kotlinx.serialization.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.DeviceLifecycleReceiptSerializer;

/** The companion of DeviceLifecycleReceipt: hands out its serializer. */
public final class DeviceLifecycleReceipt$Companion {
    public final KSerializer serializer() {
        return DeviceLifecycleReceiptSerializer.INSTANCE;
    }
}
