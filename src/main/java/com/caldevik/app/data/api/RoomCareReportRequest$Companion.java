/*
 * Returns RoomCareReportRequestSerializer.INSTANCE each time, the one object that encodes and
 * decodes every RoomCareReportRequest with kotlinx.serialization.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.RoomCareReportRequestSerializer;

/** The companion of RoomCareReportRequest: hands out its one shared serializer. */
public final class RoomCareReportRequest$Companion {
    public final KSerializer serializer() {
        return RoomCareReportRequestSerializer.INSTANCE;
    }
}
