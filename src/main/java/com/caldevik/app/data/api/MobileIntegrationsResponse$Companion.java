/*
 * Returns the same MobileIntegrationsResponseSerializer.INSTANCE on every call, the object that
 * decodes and encodes a MobileIntegrationsResponse.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.MobileIntegrationsResponseSerializer;

/** The companion of MobileIntegrationsResponse: hands out its serializer. */
public final class MobileIntegrationsResponse$Companion {
    public final KSerializer serializer() {
        return MobileIntegrationsResponseSerializer.INSTANCE;
    }
}
