/*
 * Returns the shared StoredRecordSerializer instance as the KSerializer for the stored tracking
 * record.
 */
package com.caldevik.app.features.tracking;

import kotlinx.serialization.KSerializer;

import unnamed.StoredRecordSerializer;

public final class EpisodeTrackingStore$StoredRecord$Companion {
    public final KSerializer serializer() {
        return StoredRecordSerializer.INSTANCE;
    }
}
