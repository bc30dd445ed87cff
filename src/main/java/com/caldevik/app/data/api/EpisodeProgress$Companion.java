package com.caldevik.app.data.api;

/** The companion of EpisodeProgress. */
public final class EpisodeProgress$Companion {
}
