/*
 * Returns CommercialRoomSerializer.INSTANCE, so every CommercialRoom read or written through
 * kotlinx.serialization uses that one object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.CommercialRoomSerializer;

/** The companion of CommercialRoom: hands out its one shared serializer. */
public final class CommercialRoom$Companion {
    public final KSerializer serializer() {
        return CommercialRoomSerializer.INSTANCE;
    }
}
