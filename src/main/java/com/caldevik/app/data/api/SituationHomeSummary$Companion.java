package com.caldevik.app.data.api;

/** The companion of SituationHomeSummary. */
public final class SituationHomeSummary$Companion {
}
