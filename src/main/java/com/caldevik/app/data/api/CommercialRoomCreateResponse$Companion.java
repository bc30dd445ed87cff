/*
 * Returns CommercialRoomCreateResponseSerializer.INSTANCE, the one serializer used to decode and
 * encode the backend's answer to a room creation, on each call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.CommercialRoomCreateResponseSerializer;

/** The companion of CommercialRoomCreateResponse: hands out its one shared serializer. */
public final class CommercialRoomCreateResponse$Companion {
    public final KSerializer serializer() {
        return CommercialRoomCreateResponseSerializer.INSTANCE;
    }
}
