/*
 * Returns MobilePreferencesPatchSerializer.INSTANCE, the single object that encodes and decodes a
 * MobilePreferencesPatch, on every serializer() call.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.MobilePreferencesPatchSerializer;

/** The companion of MobilePreferencesPatch: hands out its one shared serializer. */
public final class MobilePreferencesPatch$Companion {
    public final KSerializer serializer() {
        return MobilePreferencesPatchSerializer.INSTANCE;
    }
}
