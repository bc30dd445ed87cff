/*
 * Gives out CommercialRoomsResponseSerializer.INSTANCE, returned unchanged on every call, for
 * encoding and decoding a CommercialRoomsResponse with kotlinx.serialization.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.CommercialRoomsResponseSerializer;

/** The companion of CommercialRoomsResponse: hands out its serializer. */
public final class CommercialRoomsResponse$Companion {
    public final KSerializer serializer() {
        return CommercialRoomsResponseSerializer.INSTANCE;
    }
}
