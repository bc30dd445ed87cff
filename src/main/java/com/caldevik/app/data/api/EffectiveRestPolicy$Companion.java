package com.caldevik.app.data.api;

/** The companion of EffectiveRestPolicy. */
public final class EffectiveRestPolicy$Companion {
}
