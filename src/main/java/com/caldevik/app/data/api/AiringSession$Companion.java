package com.caldevik.app.data.api;

/** The companion of AiringSession. */
public final class AiringSession$Companion {
}
