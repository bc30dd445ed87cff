package com.caldevik.app.data.api;

/** The companion of MobileOutdoorDailyItem. */
public final class MobileOutdoorDailyItem$Companion {
}
