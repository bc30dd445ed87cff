/*
 * Returns EpisodeEventIdSerializer.INSTANCE on each call; that one object encodes and decodes
 * every EpisodeEventId through kotlinx.serialization.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.EpisodeEventIdSerializer;

/** The companion of EpisodeEventId: hands out its one shared serializer. */
public final class EpisodeEventId$Companion {
    public final KSerializer serializer() {
        return EpisodeEventIdSerializer.INSTANCE;
    }
}
