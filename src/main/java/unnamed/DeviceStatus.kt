/*
 * Models a sensor status code as a closed set: six singleton known codes, OtherStatusCode for any
 * other value, and two read results.
 */
package unnamed

/** The status code a sensor gives in the first byte of its status characteristic (DeviceCharacteristicReader). */
sealed class DeviceStatus

/**
 * Known codes are singleton objects, so they compare by identity, while OtherStatusCode compares
 * by its code.
 */
object StatusCode0 : DeviceStatus()

object StatusCode1 : DeviceStatus()

object StatusCode2 : DeviceStatus()

object StatusCode3 : DeviceStatus()

object StatusCode4 : DeviceStatus()

object StatusCode5 : DeviceStatus()

/** A code past the known ones, kept as it is. */
data class OtherStatusCode(val code: Int) : DeviceStatus()

/** A status read that gave the device's status. */
data class StatusAvailable(val status: DeviceStatus)

/** A status read that failed or gave no bytes. */
object StatusUnavailable
