/*
 * Returns MobileBootResponseSerializer.INSTANCE, the serializer object behind every
 * MobileBootResponse read or written, unchanged on each call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.MobileBootResponseSerializer;

/** The companion of MobileBootResponse: hands out its one shared serializer. */
public final class MobileBootResponse$Companion {
    public final KSerializer serializer() {
        return MobileBootResponseSerializer.INSTANCE;
    }
}
