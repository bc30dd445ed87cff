/*
 * Returns the static MobileOutdoorForecastItemSerializer.instance field, so every
 * MobileOutdoorForecastItem is read and written through that one object on each call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.MobileOutdoorForecastItemSerializer;

/** The companion of MobileOutdoorForecastItem: hands out its one shared serializer. */
public final class MobileOutdoorForecastItem$Companion {
    public final KSerializer serializer() {
        return MobileOutdoorForecastItemSerializer.instance;
    }
}
