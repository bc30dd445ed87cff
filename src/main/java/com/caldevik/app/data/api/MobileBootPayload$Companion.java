package com.caldevik.app.data.api;

/** The companion of MobileBootPayload. */
public final class MobileBootPayload$Companion {
}
