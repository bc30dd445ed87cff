package com.caldevik.app.features.widgets;

import unnamed.IndoorConditionPublicationSerializer;
import unnamed.PayloadSerializer;

public final class IndoorConditionPublication$Companion {
    /**
     * Returns the shared serializer instance for indoor condition publications.
     */
    public final PayloadSerializer serializer() {
        return IndoorConditionPublicationSerializer.INSTANCE;
    }
}
