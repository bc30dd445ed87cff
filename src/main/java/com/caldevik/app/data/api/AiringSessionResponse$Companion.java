package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.AiringSessionResponseSerializer;

/** The companion of AiringSessionResponse: hands out its one shared serializer. */
public final class AiringSessionResponse$Companion {
    public final KSerializer serializer() {
        return AiringSessionResponseSerializer.INSTANCE;
    }
}
