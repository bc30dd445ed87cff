/*
 * Gives PendingCommercialInstallation's companion two entry points: the shared
 * PendingCommercialInstallationSerializer.INSTANCE, and a factory that builds a new installation
 * record from its eight values.
 */
package com.caldevik.app.app;

import kotlinx.serialization.KSerializer;
import unnamed.PendingCommercialInstallation;
import unnamed.PendingCommercialInstallationSerializer;

/** The companion of PendingCommercialInstallation: its serializer, and a new pending installation. */
public final class PendingCommercialInstallation$Companion {
    public final KSerializer serializer() {
        return PendingCommercialInstallationSerializer.INSTANCE;
    }

    /**
     * Passes all eight arguments to the constructor in the same order; nothing is checked or
     * defaulted here.
     */
    public final PendingCommercialInstallation create(String account, long generation, String device, String proof, int installation, int organization, int room, long deadline) {
        return new PendingCommercialInstallation(account, generation, device, proof, installation, organization, room, deadline);
    }
}
