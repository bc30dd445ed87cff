package com.caldevik.app.data.api;

/** The companion of EpisodeEvent. */
public final class EpisodeEvent$Companion {
}
