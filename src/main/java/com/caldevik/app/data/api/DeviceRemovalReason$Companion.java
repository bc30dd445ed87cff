package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;
import unnamed.DeviceRemovalReason;

/** The companion of DeviceRemovalReason: its serializer, on the wire "removed", "lost" or "stolen". */
public final class DeviceRemovalReason$Companion {
    private static final KSerializer SERIALIZER = EnumsKt.createMarkedEnumSerializer("com.caldevik.app.data.api.DeviceRemovalReason",
            DeviceRemovalReason.values(), new String[]{"removed", "lost", "stolen"}, new java.lang.annotation.Annotation[][]{null, null, null});

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
