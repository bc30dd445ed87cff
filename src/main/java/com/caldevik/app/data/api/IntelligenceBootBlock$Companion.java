package com.caldevik.app.data.api;

/** The companion of IntelligenceBootBlock. */
public final class IntelligenceBootBlock$Companion {
}
