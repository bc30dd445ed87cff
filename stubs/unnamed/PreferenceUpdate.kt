/*
 * Stand-in for the sensor's VOC baseline reset (the sensor is not rebuilt here): the app asks
 * for it as PreferenceUpdate(2) under the "voc-baseline" key (SettingKeyProvider) but holds neither its
 * characteristic nor its bytes. It takes a vendor characteristic that nothing else uses and writes its
 * code as one byte.
 */
package unnamed

class PreferenceUpdate(code: Int) : SessionTarget(BluetoothUuids.VendorUuid28, byteArrayOf(code.toByte()))
