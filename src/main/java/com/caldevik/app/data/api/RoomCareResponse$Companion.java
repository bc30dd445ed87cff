package com.caldevik.app.data.api;

/** The companion of RoomCareResponse. */
public final class RoomCareResponse$Companion {
}
