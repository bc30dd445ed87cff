package com.caldevik.app.features.widgets;

import unnamed.IndoorConditionSnapshotSerializer;
import unnamed.PayloadSerializer;

public final class IndoorConditionSnapshot$Companion {
    /**
     * Returns the shared serializer instance for indoor condition snapshots.
     */
    public final PayloadSerializer serializer() {
        return IndoorConditionSnapshotSerializer.INSTANCE;
    }
}
