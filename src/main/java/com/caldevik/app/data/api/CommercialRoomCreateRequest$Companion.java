/*
 * Returns the shared CommercialRoomCreateRequestSerializer.INSTANCE, through which a room create
 * request is encoded or decoded; no new serializer is built per call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.CommercialRoomCreateRequestSerializer;

/** The companion of CommercialRoomCreateRequest: hands out its one shared serializer. */
public final class CommercialRoomCreateRequest$Companion {
    public final KSerializer serializer() {
        return CommercialRoomCreateRequestSerializer.INSTANCE;
    }
}
