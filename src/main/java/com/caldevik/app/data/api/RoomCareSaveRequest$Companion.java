/*
 * Returns the single RoomCareSaveRequestSerializer.INSTANCE, through which every
 * RoomCareSaveRequest is encoded and decoded, on each call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.RoomCareSaveRequestSerializer;

/** The companion of RoomCareSaveRequest: hands out its one shared serializer. */
public final class RoomCareSaveRequest$Companion {
    public final KSerializer serializer() {
        return RoomCareSaveRequestSerializer.INSTANCE;
    }
}
