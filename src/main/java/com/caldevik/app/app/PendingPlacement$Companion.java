/*
 * Returns the same PendingPlacementSerializer.INSTANCE on each call, which kotlinx.serialization
 * uses to read and write PendingPlacement values.
 */
package com.caldevik.app.app;

import kotlinx.serialization.KSerializer;
import unnamed.PendingPlacementSerializer;

/** The companion of PendingPlacement: hands out its one shared serializer. */
public final class PendingPlacement$Companion {
    public final KSerializer serializer() {
        return PendingPlacementSerializer.INSTANCE;
    }
}
