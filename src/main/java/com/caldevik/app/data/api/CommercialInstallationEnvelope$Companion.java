/*
 * Returns CommercialInstallationEnvelopeSerializer.INSTANCE as a raw KSerializer; callers that
 * need the envelope's type must cast, and every call yields the same object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.CommercialInstallationEnvelopeSerializer;

/** The companion of CommercialInstallationEnvelope: hands out its serializer. */
public final class CommercialInstallationEnvelope$Companion {
    public final KSerializer serializer() {
        return CommercialInstallationEnvelopeSerializer.INSTANCE;
    }
}
