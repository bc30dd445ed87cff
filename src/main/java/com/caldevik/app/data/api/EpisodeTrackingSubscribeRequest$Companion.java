/*
 * Returns SubscribeRequestSerializer.INSTANCE as the serializer of
 * EpisodeTrackingSubscribeRequest; the same object comes back on every call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.SubscribeRequestSerializer;

/** The companion of EpisodeTrackingSubscribeRequest: hands out its one shared serializer. */
public final class EpisodeTrackingSubscribeRequest$Companion {
    public final KSerializer serializer() {
        return SubscribeRequestSerializer.INSTANCE;
    }
}
