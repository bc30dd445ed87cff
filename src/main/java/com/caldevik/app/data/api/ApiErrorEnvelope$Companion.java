/*
 * Returns ApiErrorEnvelopeSerializer.INSTANCE typed as KSerializer<ApiErrorEnvelope>, so callers
 * get a typed serializer without a cast, and the same object on each call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.ApiErrorEnvelope;
import unnamed.ApiErrorEnvelopeSerializer;

/** The companion of ApiErrorEnvelope. */
public final class ApiErrorEnvelope$Companion {
    public final KSerializer<ApiErrorEnvelope> serializer() {
        return ApiErrorEnvelopeSerializer.INSTANCE;
    }
}
