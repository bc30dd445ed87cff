/*
 * Returns RoomCareRoomSerializer.INSTANCE on every call, so each RoomCareRoom is read and written
 * by that object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.RoomCareRoomSerializer;

/** The companion of RoomCareRoom: hands out its one shared serializer. */
public final class RoomCareRoom$Companion {
    public final KSerializer serializer() {
        return RoomCareRoomSerializer.INSTANCE;
    }
}
