package com.caldevik.app.features.updates;

import unnamed.DirectReleaseSerializer;
import unnamed.PayloadSerializer;

public final class DirectRelease$Companion {
    /**
     * Returns the shared serializer instance for direct releases.
     */
    public final PayloadSerializer serializer() {
        return DirectReleaseSerializer.INSTANCE;
    }
}
