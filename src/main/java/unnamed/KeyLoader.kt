package unnamed

public suspend fun TargetHandler.clearAll(holder: TargetHolder): Unit {
    // The cast throws ClassCastException when the holder's target is not an ActionTarget.
    handle(holder.target as ActionTarget)
}

public suspend fun BleController.clearAllKeysFromSession(): Any? {
    // The decoder is taken before the read starts.
    val decoder = ResultPayload.decoder
    val bytes: ByteArray = read(BluetoothUuids.characteristic, UuidLists.single(BluetoothUuids.descriptor))
    return decoder.decode(bytes)
}

public suspend fun BleDeviceRef.clearAllSpecialKeys(values: Array<KeySelection>): Unit {
    // The empty selection is only sent when every value equals it or the array is empty.
    val fallbackT = KeySelections.empty
    // Sends the first value that differs from the empty selection, or the empty selection itself.
    val fallbackSpec = values.firstOrNull { v -> v != fallbackT } ?: fallbackT
    send(fallbackSpec)
}
