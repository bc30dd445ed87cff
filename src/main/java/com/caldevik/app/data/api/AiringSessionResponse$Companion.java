package com.caldevik.app.data.api;

/** The companion of AiringSessionResponse. */
public final class AiringSessionResponse$Companion {
}
