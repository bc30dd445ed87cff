/*
 * Returns the one KSerializer held by BluetoothPairingAssociationSerializer, the same instance on
 * every call to serializer().
 */
package com.caldevik.app.features.settings;

import kotlinx.serialization.KSerializer;

import unnamed.BluetoothPairingAssociationSerializer;

public final class BluetoothPairingAssociation$Companion {
    public final KSerializer serializer() {
        return BluetoothPairingAssociationSerializer.INSTANCE;
    }
}
