/*
 * Returns the same EpisodeIdSerializer.INSTANCE each time, the object that reads and writes
 * EpisodeId values.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.EpisodeIdSerializer;

/** The companion of EpisodeId: hands out its one shared serializer. */
public final class EpisodeId$Companion {
    public final KSerializer serializer() {
        return EpisodeIdSerializer.INSTANCE;
    }
}
