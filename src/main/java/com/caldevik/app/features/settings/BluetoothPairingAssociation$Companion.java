package com.caldevik.app.features.settings;

import unnamed.BluetoothPairingAssociationSerializer;
import unnamed.PayloadSerializer;

public final class BluetoothPairingAssociation$Companion {
    /**
     * Returns the shared serializer instance for this type rather than building a new one on each
     * call.
     */
    public final PayloadSerializer serializer() {
        return BluetoothPairingAssociationSerializer.INSTANCE;
    }
}
