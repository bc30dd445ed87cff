package com.caldevik.app.data.api;

/** The companion of EpisodeTrackingSubscribeRequest. */
public final class EpisodeTrackingSubscribeRequest$Companion {
}
