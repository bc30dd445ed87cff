/*
 * Builds DeviceRemovalReason's serializer once, on first demand, and returns that same instance to
 * every later caller.
 */
package com.caldevik.app.data.api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import unnamed.LazyInitializer;

/** The companion of DeviceRemovalReason: its serializer (LazyInitializer 23), on the wire "removed", "lost" or "stolen". */
public final class DeviceRemovalReason$Companion {
    /**
     * PUBLICATION mode lets racing threads each run the initializer, but all of them see the first
     * value stored.
     */
    private static final Lazy SERIALIZER = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(23));

    public final KSerializer serializer() {
        return (KSerializer) SERIALIZER.getValue();
    }
}
