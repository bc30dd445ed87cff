package com.caldevik.app.data.api;

/** The companion of SituationItem. */
public final class SituationItem$Companion {
}
