package com.caldevik.app.data.api;

/** The companion of MobileIntegrationsResponse. */
public final class MobileIntegrationsResponse$Companion {
}
