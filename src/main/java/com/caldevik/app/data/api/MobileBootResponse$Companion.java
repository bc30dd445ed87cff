package com.caldevik.app.data.api;

/** The companion of MobileBootResponse. */
public final class MobileBootResponse$Companion {
}
