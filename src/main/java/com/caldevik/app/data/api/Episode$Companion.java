/*
 * Returns EpisodeSerializer.INSTANCE on every call, so each Episode is encoded and decoded by one
 * object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.EpisodeSerializer;

/** The companion of Episode: hands out its one shared serializer. */
public final class Episode$Companion {
    public final KSerializer serializer() {
        return EpisodeSerializer.INSTANCE;
    }
}
