/*
 * Returns the single EpisodeEventSerializer.INSTANCE, used by kotlinx.serialization to read and
 * write every EpisodeEvent value.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.EpisodeEventSerializer;

/** The companion of EpisodeEvent: hands out its one shared serializer. */
public final class EpisodeEvent$Companion {
    public final KSerializer serializer() {
        return EpisodeEventSerializer.INSTANCE;
    }
}
