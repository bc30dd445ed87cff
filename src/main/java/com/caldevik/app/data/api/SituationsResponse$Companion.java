/*
 * Returns SituationsResponseSerializer.INSTANCE, the same serializer the repository passes when it
 * fetches the home's situations.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.SituationsResponseSerializer;

/** The companion of SituationsResponse: hands out its one shared serializer. */
public final class SituationsResponse$Companion {
    public final KSerializer serializer() {
        return SituationsResponseSerializer.INSTANCE;
    }
}
