package com.caldevik.app.data.api;

/** The companion of ApiErrorEnvelope. */
public final class ApiErrorEnvelope$Companion {
}
