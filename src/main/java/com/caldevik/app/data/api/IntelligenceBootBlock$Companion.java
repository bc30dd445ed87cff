/*
 * Returns IntelligenceBootBlockSerializer.INSTANCE, the single object that encodes and decodes an
 * IntelligenceBootBlock, each time serializer() is called.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.IntelligenceBootBlockSerializer;

/** The companion of IntelligenceBootBlock: hands out its one shared serializer. */
public final class IntelligenceBootBlock$Companion {
    public final KSerializer serializer() {
        return IntelligenceBootBlockSerializer.INSTANCE;
    }
}
