package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.WindowCurrentSerializer;

/** The companion of WindowCurrent: hands out its one shared serializer. */
public final class WindowCurrent$Companion {
    public final KSerializer serializer() {
        return WindowCurrentSerializer.INSTANCE;
    }
}
