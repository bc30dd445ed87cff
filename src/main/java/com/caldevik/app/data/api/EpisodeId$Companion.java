package com.caldevik.app.data.api;

/** The companion of EpisodeId. */
public final class EpisodeId$Companion {
}
