/*
 * Returns WindowOutdoorSerializer.INSTANCE each time, so every WindowOutdoor is encoded and
 * decoded by that object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.WindowOutdoorSerializer;

/** The companion of WindowOutdoor: hands out its serializer. */
public final class WindowOutdoor$Companion {
    public final KSerializer serializer() {
        return WindowOutdoorSerializer.INSTANCE;
    }
}
