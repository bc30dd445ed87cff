/*
 * Returns EpisodeTrackingInitialStateSerializer.INSTANCE every time, so decoding or encoding an
 * EpisodeTrackingInitialState always goes through that one shared serializer.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.EpisodeTrackingInitialStateSerializer;

/** The companion of EpisodeTrackingInitialState: hands out its one shared serializer. */
public final class EpisodeTrackingInitialState$Companion {
    public final KSerializer serializer() {
        return EpisodeTrackingInitialStateSerializer.INSTANCE;
    }
}
