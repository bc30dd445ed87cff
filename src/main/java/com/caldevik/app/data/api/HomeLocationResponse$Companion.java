package com.caldevik.app.data.api;

/** The companion of HomeLocationResponse. */
public final class HomeLocationResponse$Companion {
}
