/*
 * Returns EpisodeObservationSerializer.INSTANCE, so every EpisodeObservation passing through
 * kotlinx.serialization shares that one serializer object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.EpisodeObservationSerializer;

/** The companion of EpisodeObservation: hands out its one shared serializer. */
public final class EpisodeObservation$Companion {
    public final KSerializer serializer() {
        return EpisodeObservationSerializer.INSTANCE;
    }
}
