/*
 * Returns the shared IndoorConditionPublicationSerializer instance as this type's KSerializer.
 */
package com.caldevik.app.features.widgets;

import kotlinx.serialization.KSerializer;

import unnamed.IndoorConditionPublicationSerializer;

public final class IndoorConditionPublication$Companion {
    public final KSerializer serializer() {
        return IndoorConditionPublicationSerializer.INSTANCE;
    }
}
