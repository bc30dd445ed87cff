/*
 * Returns CommercialContextSerializer.INSTANCE with its KSerializer<CommercialContext> type
 * spelled out, so JSON calls can use it without a cast.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.CommercialContext;
import unnamed.CommercialContextSerializer;

/** The companion of CommercialContext: hands out its serializer. */
public final class CommercialContext$Companion {
    public final KSerializer<CommercialContext> serializer() {
        return CommercialContextSerializer.INSTANCE;
    }
}
