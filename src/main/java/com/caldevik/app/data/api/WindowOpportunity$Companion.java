/*
 * Returns WindowOpportunitySerializer.INSTANCE on every call, the single object that encodes and
 * decodes each WindowOpportunity.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.WindowOpportunitySerializer;

/** The companion of WindowOpportunity: hands out its serializer. */
public final class WindowOpportunity$Companion {
    public final KSerializer serializer() {
        return WindowOpportunitySerializer.INSTANCE;
    }
}
