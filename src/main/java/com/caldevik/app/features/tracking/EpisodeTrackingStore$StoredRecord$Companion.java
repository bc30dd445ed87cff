package com.caldevik.app.features.tracking;

import unnamed.PayloadSerializer;
import unnamed.StoredRecordSerializer;

public final class EpisodeTrackingStore$StoredRecord$Companion {
    /**
     * Returns the shared serializer instance for stored records.
     */
    public final PayloadSerializer serializer() {
        return StoredRecordSerializer.INSTANCE;
    }
}
