/*
 * Holds one BleController and the device being paired. connect stores the device and opens the
 * link; after that, awaitBonding and the reads and writes use that link, mostly through
 * ble.execute. readJoinStatus mirrors each decoded status into joinStatus, and the controller's
 * stop callback feeds the disconnects flow. close stops the controller.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** A join status as the device reports it: 0 while joining or joined, else why the join ended. */
class JoinReading(val code: Int) {
    /**
     * status indexes entries by code - 1: code 1 gives the first entry, while 0, negative codes
     * and codes past the last entry give null.
     */
    fun status(): PairingStatus? = PairingStatus.entries.getOrNull(code - 1)
}

/**
 * A pairing's Bluetooth LE session with one sensor (through BleController): it connects and bonds,
 * reads the device's identity, claim token, schema and join status, and writes the Wi-Fi network
 * and the preferences (SensorPairingCharacteristics).
 */
class GattSession(private val context: Context) {
    private val ble = BleController(context)
    private var device: PairingDevice? = null
    /**
     * The spare buffer lets tryEmit in the stop callback succeed without suspending; with no
     * collector at that moment the event is dropped.
     */
    private val disconnected = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    private val lastJoinStatus = MutableStateFlow<PairingStatus?>(null)

    /** Each end of the link, closed here or dropped by the device. */
    val disconnects: SharedFlow<Unit> = disconnected

    /** The last join status read. */
    val joinStatus: StateFlow<PairingStatus?> = lastJoinStatus

    init {
        ble.onStopped = { disconnected.tryEmit(Unit) }
    }

    suspend fun connect(device: PairingDevice) {
        // The device is stored before connecting so readIdentity can pass its name; before any
        // connect, that name is null.
        this.device = device
        ble.connect(device.address)
    }

    fun isConnected(): Boolean = ble.isConnected()

    /** The adapter's scanner for sensors nearby; none while Bluetooth is off or missing. */
    val scanner: BluetoothLeScanner? get() = context.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner

    fun close() {
        ble.stop()
    }

    /** Bonds with the connected device (its passkey is confirmed by the user), 60 s at most. */
    suspend fun awaitBonding() = ble.authenticate()

    /**
     * Bytes decode as UTF-8, then trailing NUL padding and then surrounding whitespace are cut, so
     * "AB" followed by two zero bytes gives "AB".
     */
    private suspend fun text(uuid: UUID): String = ble.execute { ble.read(uuid) }.decodeToString().trimEnd('\u0000').trim()

    /** The device's id, name, UUID (none when empty, or when its read fails) and serial (none when it has none). */
    suspend fun readIdentity(): SessionCredentials = ble.requestIdentity(IdentityRequest(ble, device?.name))

    suspend fun readClaimToken(): String = text(SensorPairingCharacteristics.CLAIM_TOKEN)

    suspend fun readSchema(): ByteArray = ble.execute { ble.read(SensorPairingCharacteristics.SCHEMA) }

    /** The join status of the service [service]; none when the device has no such service. */
    suspend fun readJoinStatus(service: UUID): JoinReading? {
        val bytes = ble.execute { ble.readCharacteristicBytes(SensorPairingCharacteristics.JOIN_STATUS, listOf(service)) }
        if (bytes.isEmpty()) return null
        // The byte is sign-extended, so values 0x80 to 0xFF become negative codes whose status is
        // null; joinStatus is updated on every non-empty read.
        return JoinReading(bytes[0].toInt()).also { lastJoinStatus.value = it.status() }
    }

    suspend fun writeWifi(ssid: String, password: String) {
        // The layout is the SSID bytes, one zero byte, then the password bytes, so "home" and "pw"
        // make 7 bytes.
        ble.execute { ble.write(SensorPairingCharacteristics.WIFI, ssid.encodeToByteArray() + 0.toByte() + password.encodeToByteArray()) }
    }

    suspend fun writePreferences(preferences: DevicePreferences) {
        // Five bytes in a fixed order; toByte keeps the low 8 bits, so 300 is sent as 44, and each
        // flag becomes 1 or 0.
        val bytes = byteArrayOf(
            preferences.brightness.toByte(),
            preferences.volume.toByte(),
            preferences.sensitivity.toByte(),
            if (preferences.ledEnabled) 1 else 0,
            if (preferences.soundEnabled) 1 else 0,
        )
        ble.execute { ble.write(SensorPairingCharacteristics.PREFERENCES, bytes) }
    }

    suspend fun readBack(): FirmwarePreferences = ble.readBack()
}
