/*
 * Returns the one IntelligenceEpisodeRefSerializer.INSTANCE on every call, for reading and writing
 * IntelligenceEpisodeRef values with kotlinx.serialization.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.IntelligenceEpisodeRefSerializer;

/** The companion of IntelligenceEpisodeRef: hands out its one shared serializer. */
public final class IntelligenceEpisodeRef$Companion {
    public final KSerializer serializer() {
        return IntelligenceEpisodeRefSerializer.INSTANCE;
    }
}
