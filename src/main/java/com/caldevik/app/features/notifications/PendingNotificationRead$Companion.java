/*
 * Returns the shared PendingNotificationReadSerializer instance, so callers can get this type's
 * serializer from its companion.
 */
package com.caldevik.app.features.notifications;

import kotlinx.serialization.KSerializer;

import unnamed.PendingNotificationReadSerializer;

public final class PendingNotificationRead$Companion {
    public final KSerializer serializer() {
        return PendingNotificationReadSerializer.INSTANCE;
    }
}
