/*
 * Returns NotificationReadRequestSerializer.INSTANCE on every call, the one object that reads and
 * writes a NotificationReadRequest through kotlinx.serialization.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.NotificationReadRequestSerializer;

/** The companion of NotificationReadRequest: hands out its one shared serializer. */
public final class NotificationReadRequest$Companion {
    public final KSerializer serializer() {
        return NotificationReadRequestSerializer.INSTANCE;
    }
}
