/*
 * Returns AirScoreSerializer.INSTANCE on every call, so all AirScore encoding and decoding shares
 * one serializer object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.AirScoreSerializer;

/** The companion of AirScore: hands out its one shared serializer. */
public final class AirScore$Companion {
    public final KSerializer serializer() {
        return AirScoreSerializer.INSTANCE;
    }
}
