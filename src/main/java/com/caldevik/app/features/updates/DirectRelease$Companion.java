/*
 * Returns the shared DirectReleaseSerializer instance as this type's KSerializer.
 */
package com.caldevik.app.features.updates;

import kotlinx.serialization.KSerializer;

import unnamed.DirectReleaseSerializer;

public final class DirectRelease$Companion {
    public final KSerializer serializer() {
        return DirectReleaseSerializer.INSTANCE;
    }
}
