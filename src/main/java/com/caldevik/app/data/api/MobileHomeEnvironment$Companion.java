/*
 * Returns MobileHomeEnvironmentSerializer.INSTANCE on every call; that one object reads and writes
 * each MobileHomeEnvironment value.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.MobileHomeEnvironmentSerializer;

/** The companion of MobileHomeEnvironment: hands out its serializer. */
public final class MobileHomeEnvironment$Companion {
    public final KSerializer serializer() {
        return MobileHomeEnvironmentSerializer.INSTANCE;
    }
}
