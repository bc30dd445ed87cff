package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.AiringSessionSerializer;

/** The companion of AiringSession: hands out its one shared serializer. */
public final class AiringSession$Companion {
    public final KSerializer serializer() {
        return AiringSessionSerializer.INSTANCE;
    }
}
