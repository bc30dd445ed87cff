package com.caldevik.app.data.api;

/** The companion of CommercialRoomCreateRequest. */
public final class CommercialRoomCreateRequest$Companion {
}
