/*
 * Returns OutdoorItemSerializer.INSTANCE as MobileOutdoorDailyItem's serializer, handing back that
 * one shared object on each call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.OutdoorItemSerializer;

/** The companion of MobileOutdoorDailyItem: hands out its one shared serializer. */
public final class MobileOutdoorDailyItem$Companion {
    public final KSerializer serializer() {
        return OutdoorItemSerializer.INSTANCE;
    }
}
