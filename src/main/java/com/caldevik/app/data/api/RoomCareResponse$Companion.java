package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.RoomCareResponseSerializer;

/** The companion of RoomCareResponse: hands out its one shared serializer. */
public final class RoomCareResponse$Companion {
    public final KSerializer serializer() {
        return RoomCareResponseSerializer.INSTANCE;
    }
}
