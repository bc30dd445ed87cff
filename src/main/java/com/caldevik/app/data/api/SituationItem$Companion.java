/*
 * Returns SituationItemSerializer.INSTANCE each time, the object that reads and writes every
 * SituationItem value.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.SituationItemSerializer;

/** The companion of SituationItem: hands out its one shared serializer. */
public final class SituationItem$Companion {
    public final KSerializer serializer() {
        return SituationItemSerializer.INSTANCE;
    }
}
