package com.caldevik.app.data.api;

/** The companion of CommercialRoomsResponse. */
public final class CommercialRoomsResponse$Companion {
}
