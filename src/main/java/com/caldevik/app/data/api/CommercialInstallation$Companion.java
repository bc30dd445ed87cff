/*
 * Each call returns the one CommercialInstallationSerializer.INSTANCE, the object
 * kotlinx.serialization uses to encode and decode CommercialInstallation values.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.CommercialInstallationSerializer;

/** The companion of CommercialInstallation: hands out its serializer. */
public final class CommercialInstallation$Companion {
    public final KSerializer serializer() {
        return CommercialInstallationSerializer.INSTANCE;
    }
}
