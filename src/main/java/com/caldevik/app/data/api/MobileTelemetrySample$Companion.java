/*
 * Returns MobileTelemetrySampleSerializer.INSTANCE each time, so all MobileTelemetrySample values
 * share one serializer for encoding and decoding.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.MobileTelemetrySampleSerializer;

/** The companion of MobileTelemetrySample: hands out its one shared serializer. */
public final class MobileTelemetrySample$Companion {
    public final KSerializer serializer() {
        return MobileTelemetrySampleSerializer.INSTANCE;
    }
}
