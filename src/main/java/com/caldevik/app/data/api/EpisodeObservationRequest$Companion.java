/*
 * Returns EpisodeObservationRequestSerializer.INSTANCE on each call, the single object that turns
 * an EpisodeObservationRequest into its encoded form and back.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.EpisodeObservationRequestSerializer;

/** The companion of EpisodeObservationRequest: hands out its one shared serializer. */
public final class EpisodeObservationRequest$Companion {
    public final KSerializer serializer() {
        return EpisodeObservationRequestSerializer.INSTANCE;
    }
}
