package com.caldevik.app.data.api;

/** The companion of SituationCopyHeadlines. */
public final class SituationCopyHeadlines$Companion {
}
