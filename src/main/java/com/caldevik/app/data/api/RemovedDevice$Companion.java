/*
 * Returns RemovedDeviceSerializer.INSTANCE; the repository decodes each entry of the removed
 * devices list through it.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.RemovedDeviceSerializer;

/** The companion of RemovedDevice: hands out its one shared serializer. */
public final class RemovedDevice$Companion {
    public final KSerializer serializer() {
        return RemovedDeviceSerializer.INSTANCE;
    }
}
