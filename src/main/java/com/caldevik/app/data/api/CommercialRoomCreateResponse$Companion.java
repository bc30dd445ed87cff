package com.caldevik.app.data.api;

/** The companion of CommercialRoomCreateResponse. */
public final class CommercialRoomCreateResponse$Companion {
}
