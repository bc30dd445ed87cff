package com.caldevik.app.features.updates;

import kotlinx.serialization.KSerializer;

import unnamed.DirectReleaseSerializer;
import unnamed.PayloadSerializer;

public final class DirectRelease$Companion {
    /**
     * Returns the shared serializer instance for direct releases.
     */
    public final KSerializer serializer() {
        return DirectReleaseSerializer.INSTANCE;
    }
}
