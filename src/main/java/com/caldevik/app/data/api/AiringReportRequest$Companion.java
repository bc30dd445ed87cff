/*
 * Supplies AiringReportRequestSerializer.INSTANCE, the single object that encodes and decodes
 * every AiringReportRequest, each time serializer() is called.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.AiringReportRequestSerializer;

/** The companion of AiringReportRequest: hands out its one shared serializer. */
public final class AiringReportRequest$Companion {
    public final KSerializer serializer() {
        return AiringReportRequestSerializer.INSTANCE;
    }
}
