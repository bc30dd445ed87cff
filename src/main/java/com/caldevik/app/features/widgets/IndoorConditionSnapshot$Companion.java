/*
 * Returns the shared IndoorConditionSnapshotSerializer instance as this type's KSerializer.
 */
package com.caldevik.app.features.widgets;

import kotlinx.serialization.KSerializer;

import unnamed.IndoorConditionSnapshotSerializer;

public final class IndoorConditionSnapshot$Companion {
    public final KSerializer serializer() {
        return IndoorConditionSnapshotSerializer.INSTANCE;
    }
}
