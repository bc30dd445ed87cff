/*
 * Returns MobileBootPayloadSerializer.INSTANCE each time, so every MobileBootPayload is encoded
 * and decoded by that same object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.MobileBootPayloadSerializer;

/** The companion of MobileBootPayload: hands out its one shared serializer. */
public final class MobileBootPayload$Companion {
    public final KSerializer serializer() {
        return MobileBootPayloadSerializer.INSTANCE;
    }
}
