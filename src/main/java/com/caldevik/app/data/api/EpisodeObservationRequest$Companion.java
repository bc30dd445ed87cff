package com.caldevik.app.data.api;

/** The companion of EpisodeObservationRequest. */
public final class EpisodeObservationRequest$Companion {
}
