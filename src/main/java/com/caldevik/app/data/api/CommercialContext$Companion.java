package com.caldevik.app.data.api;

/** The companion of CommercialContext. */
public final class CommercialContext$Companion {
}
