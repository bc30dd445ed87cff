/*
 * Keeps one Bluetooth LE GATT link to a sensor and turns its callback-based operations into
 * suspending calls. connect puts a Completer in pendingSetup and starts the connection; complete
 * or fail resolves it later. Each read or write registers a Completer in pendingRead or
 * pendingOperation, starts the GATT request, and waits up to 10 s. handleRead resolves a matching
 * read, while fail resolves every waiter and then stop tears the link down. The mutex behind
 * execute keeps multi-step exchanges from interleaving, and the companion wraps these calls for
 * callers that hold only a Continuation.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/** The sensor's vendor GATT services; both must be present after discovery. */
object ServiceUuids {
    @JvmField val VENDOR_UUID_1: UUID = UUID.fromString("9df08b60-3574-48f8-9200-73d44b590001")
    @JvmField val VENDOR_UUID_4: UUID = UUID.fromString("9df08b60-3574-48f8-9200-73d44b590004")
    /** The service a pairing reads the Wi-Fi join status from when the device's schema names none. */
    @JvmField val DEFAULT_JOIN: UUID = VENDOR_UUID_1
}

/** Resumes one waiting GATT call with a value or with a Failure's error, at most once. */
class Completer(private val continuation: CancellableContinuation<Any?>) {
    /**
     * Skips when the continuation is no longer active, so a callback that arrives after a timeout
     * or cancellation is dropped instead of resuming twice.
     */
    fun resume(value: Any?) {
        if (continuation.isActive) continuation.resumeWith(Result.success(value))
    }

    /**
     * Unwraps the Failure, so the waiting caller sees its exception thrown at the suspend point.
     */
    fun resume(failure: Failure) {
        if (continuation.isActive) continuation.resumeWith(Result.failure(failure.exception))
    }
}

/**
 * Ties a waiting write to the characteristic UUID it targets; fail resolves its completer with the
 * error.
 */
class PendingOperation(@JvmField val uuid: UUID, @JvmField val completer: Completer)

/** One GATT connection of a controller; its callback reports to the controller. */
class BleDevice(@JvmField val controller: BleController) {
    /**
     * One callback per connection, built with this BleDevice; handleRead drops events whose device
     * is not currentDevice, so callbacks from an old link are ignored.
     */
    @JvmField val callback = GattConnectionCallback(this)
    /**
     * Null means no usable GATT yet; isConnected and the reads treat that as not connected.
     */
    @JvmField var gatt: BluetoothGatt? = null
}

class BluetoothUnavailableException : IllegalStateException("Bluetooth is off or not available.")
class SecurityDeniedException : SecurityException("Bluetooth permission is not granted.")
class ConnectionFailedError(message: String) : FailureException(message)
class DisconnectedError(message: String) : FailureException(message)
class ServiceDiscoveryError(message: String) : FailureException(message)
class MissingServicesError(message: String) : FailureException(message)
/**
 * The GATT status is kept as a field, so callers can branch on the code and not only on the
 * message.
 */
class GattOperationError(operation: GattOperation, uuid: UUID, @JvmField val status: Int) :
    FailureException("BLE ${operation.value} of $uuid failed with status $status.")

/**
 * The app's Bluetooth LE link to one sensor: connects, waits for the vendor services, and reads and
 * writes characteristics one at a time, each call waiting for its GATT callback.
 */
class BleController(context: Context) {
    private val connector = BluetoothConnector(context)
    /**
     * Volatile so that a stop on one thread is seen by the identity checks (===) that operations
     * and handleRead make against it.
     */
    @JvmField @Volatile var currentDevice: BleDevice? = null
    /**
     * At most one write and one read can wait at a time: registering a new one overwrites its
     * slot, and handleRead's compareAndSet lets only one party claim a pending read.
     */
    @JvmField val pendingOperation = AtomicReference<PendingOperation?>(null)
    @JvmField val pendingRead = AtomicReference<PendingRead?>(null)
    @JvmField val pendingContinuation = AtomicReference<CoroutineLauncher?>(null)
    /**
     * Holds connect's completer until complete or fail takes it with getAndSet, so it is resolved
     * once.
     */
    private val pendingSetup = AtomicReference<Completer?>(null)
    /** Told each time a connection ends (GattSession's disconnects). */
    @JvmField var onStopped: (() -> Unit)? = null
    /**
     * A coroutine Mutex is not reentrant: a block run by execute must not call execute again, or
     * it waits on itself forever.
     */
    private val operationLock = Mutex()
    /** The field that each characteristic's write receipt names (the sensor's, WriteReceiptFields); RepositoryCoroutine 1 checks it. */
    @JvmField val fieldRegistry = WriteReceiptFields

    /** Connects to the sensor at [address]; returns once both vendor services are discovered (15 s at most). */
    suspend fun connect(address: String) {
        // Any earlier link is closed first, so its callbacks fail the identity checks and only the
        // new device is current.
        stop()
        // After 15 s the wait is cancelled with TimeoutCancellationException, which the
        // DeviceHandle overload turns into LinkTimeoutException.
        withTimeout(15_000L) {
            suspendCancellableCoroutine<Any?> { cont ->
                pendingSetup.set(Completer(cont))
                // currentDevice is set only after the completer is in place, so an early complete
                // or fail already finds pendingSetup filled.
                currentDevice = connector.connect(address, this@BleController)
            }
        }
    }

    /** Connects to the sensor [handle] as [connect] does; past its time it fails with a LinkTimeoutException. */
    suspend fun connect(handle: DeviceHandle) {
        try {
            connect(handle.address)
        } catch (e: TimeoutCancellationException) {
            // On timeout the half-open link is closed before rethrowing, so the next connect
            // starts clean; other errors pass through unchanged.
            stop()
            throw LinkTimeoutException("The sensor at ${handle.address} did not answer.")
        }
    }

    /** Bonds with the connected device (its passkey confirmed by the user) unless it is bonded, 60 s at most. */
    suspend fun authenticate() {
        // No current device and a device without a GATT both fail as DisconnectedError.
        val device = requireConnection(this).gatt?.device ?: throw DisconnectedError("The device is not connected.")
        if (device.bondState == BluetoothDevice.BOND_BONDED) return
        // bonding records whether BOND_BONDING was ever seen, so BOND_NONE just after createBond,
        // before the state moves, is not taken as refusal; only NONE after BONDING fails.
        var bonding = device.bondState == BluetoothDevice.BOND_BONDING
        // createBond returning false means the request never started, so the call fails at once
        // instead of polling.
        if (device.bondState == BluetoothDevice.BOND_NONE && !device.createBond()) throw ConnectionFailedError("Bonding could not start.")
        withTimeout(60_000L) {
            // Polls every 250 ms, so 60 s allows about 240 checks before withTimeout throws
            // TimeoutCancellationException.
            while (device.bondState != BluetoothDevice.BOND_BONDED) {
                if (device.bondState == BluetoothDevice.BOND_BONDING) bonding = true
                else if (bonding && device.bondState == BluetoothDevice.BOND_NONE) throw ConnectionFailedError("Bonding was refused.")
                delay(250L)
            }
        }
    }

    /** Reads the connected sensor's identity through [request], with no other block of this controller in between. */
    suspend fun requestIdentity(request: IdentityRequest): SessionCredentials = execute { request() }

    /** Reads the first of [characteristics] that the service [service] holds; null when it holds none of them. */
    suspend fun read(service: UUID, characteristics: List<UUID>): ByteArray? {
        val gatt = requireConnection(this).gatt ?: throw DisconnectedError("The device is not connected.")
        // Probes the discovered services without a GATT read, so nothing is sent when none
        // matches. For example, with characteristics [A, B] and a service holding only B, B is
        // read.
        val uuid = characteristics.firstOrNull { gatt.getService(service)?.getCharacteristic(it) != null } ?: return null
        // Only the read itself runs under the lock; the lookup above it does not.
        return execute { read(uuid) }
    }

    /** The connected sensor's settings (a settings session's config): [readBack]. */
    suspend fun readConfig(): FirmwarePreferences = readBack()

    /** Ends the link: [stop]. */
    fun close() = stop()

    /**
     * True only while a current device has a GATT object; the state of that GATT's link is not
     * checked.
     */
    fun isConnected(): Boolean = currentDevice?.gatt != null

    /** Runs [block] (a write and what waits on it) with no other block of this controller in between. */
    suspend fun <T> execute(block: suspend () -> T): T = operationLock.withLock { block() }

    /** Runs [block] (a suspend lambda handed its continuation, as RepositoryCoroutine 1's write with its receipt) as [execute] does. */
    suspend fun execute(block: LambdaFunction1): Any? = operationLock.withLock { suspendCoroutineUninterceptedOrReturn { block.transform(it) } }

    /** Reads the connected device's settings back (in the form that the sensor's stand-in gives them). */
    suspend fun readBack(): FirmwarePreferences = SensorSettingsStandIn.read(this)

    /** Writes [value] to the characteristic [uuid] and waits for the device to acknowledge it (10 s at most). */
    suspend fun write(uuid: UUID, value: ByteArray) = write(currentDevice, uuid, value, null)

    /** The current connection: found as a trusted (bonded) device or by scanning; null when not connected. */
    fun read(): ConnectionResult? {
        val gatt = currentDevice?.gatt ?: return null
        // The origin comes from the bond state now, not from how the link was made: a bonded
        // device counts as Trusted and any other as ScanCache.
        val bonded = gatt.device.bondState == android.bluetooth.BluetoothDevice.BOND_BONDED
        return ConnectionResult(0, null, if (bonded) PushProviderFactory.ConnectionOrigin.Trusted else PushProviderFactory.ConnectionOrigin.ScanCache)
    }

    /** Reads the characteristic [uuid] (10 s at most). */
    suspend fun read(uuid: UUID): ByteArray {
        // Fails with DisconnectedError when there is no GATT, and with BleStartException before
        // any wait when no service holds the characteristic.
        val (gatt, characteristic) = characteristic(uuid, GattOperation.Read)
        // The PendingRead is stored before readCharacteristic starts, so a callback that arrives
        // at once finds it; the cast holds because handleRead resumes a read successfully only
        // with a ByteArray.
        return await(uuid, GattOperation.Read, { PendingRead(uuid, it).also(pendingRead::set) }, { ListTransform(0, this, it).transform(null) }) {
            // A false return means the request never went out, so await fails at once instead of
            // waiting out the 10 s.
            gatt.readCharacteristic(characteristic)
        } as ByteArray
    }

    /** Reads the characteristic [uuid] as text, or null when none of the services [services] holds it. */
    suspend fun readCharacteristicValue(uuid: UUID, services: List<UUID>): String? =
        readUuid(this, requireConnection(this), uuid, services)

    /** Reads the characteristic [uuid]; no bytes when none of the services [services] holds it. */
    suspend fun readCharacteristicBytes(uuid: UUID, services: List<UUID>): ByteArray {
        val gatt = requireConnection(this).gatt ?: throw DisconnectedError("The device is not connected.")
        // Unlike read(service, characteristics), a missing characteristic gives an empty array,
        // not null, and the read below is not taken under the operation lock.
        if (services.none { gatt.getService(it)?.getCharacteristic(uuid) != null }) return ByteArray(0)
        return read(uuid)
    }

    /** Reads as [readCharacteristicBytes] from [connection]; past [timeoutMillis] it fails with a BleException. */
    suspend fun readBytesWithTimeout(connection: BleDevice, uuid: UUID, services: List<UUID>, timeoutMillis: Long): ByteArray {
        // The identity check happens once, before the timeout starts; the read below then uses
        // whichever device is current.
        if (connection !== currentDevice) throw DisconnectedError("The device is not connected.")
        return try {
            // This timeout and await's own 10 s both apply and the shorter one fires first; either
            // way a TimeoutCancellationException reaches the catch and becomes MessageException2.
            withTimeout(timeoutMillis) { readCharacteristicBytes(uuid, services) }
        } catch (e: TimeoutCancellationException) {
            throw MessageException2("Reading $uuid timed out.")
        }
    }

    /**
     * Reads [uuid] of [device] from the services [services] (RepositoryCoroutine 0's receipt) for [completion]; past
     * [timeoutMillis] it fails, and a characteristic that none of them holds reads as no bytes.
     */
    fun readValue(device: BleDevice?, uuid: UUID, services: List<*>?, timeoutMillis: Long, completion: Continuation<Any?>): Any? =
        suspend { readBytesWithTimeout(device ?: requireConnection(this), uuid, services.orEmpty().filterIsInstance<UUID>(), timeoutMillis) }
            .startCoroutineUninterceptedOrReturn(completion)

    /**
     * With services null, every discovered service is searched; otherwise only services whose UUID
     * is in the list are searched, and the first one holding uuid wins. No match throws
     * BleStartException naming the operation.
     */
    private fun characteristic(uuid: UUID, operation: GattOperation, services: List<*>? = null): Pair<BluetoothGatt, BluetoothGattCharacteristic> {
        val gatt = currentDevice?.gatt ?: throw DisconnectedError("The device is not connected.")
        val characteristic = gatt.services.filter { services == null || it.uuid in services }.firstNotNullOfOrNull { it.getCharacteristic(uuid) }
            ?: throw BleStartException(operation, uuid)
        return gatt to characteristic
    }

    private suspend fun write(device: BleDevice?, uuid: UUID, value: ByteArray, services: List<*>?) {
        // device must be the very object in currentDevice, so a write meant for a link that has
        // since been replaced fails instead of going to the new sensor.
        if (device == null || device !== currentDevice) throw DisconnectedError("The device is not connected.")
        val (gatt, characteristic) = characteristic(uuid, GattOperation.Write, services)
        // The write's completer replaces any earlier one in pendingOperation; on cancellation or a
        // failed start, ListTransform with kind 1 is run on it.
        await(uuid, GattOperation.Write, { PendingOperation(uuid, it).also(pendingOperation::set) }, { ListTransform(1, this, it).transform(null) }) {
            // This writeCharacteristic overload returns a status code; anything other than SUCCESS
            // counts as not started, so await fails at once.
            gatt.writeCharacteristic(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS
        }
    }

    /**
     * Shared wait for reads and writes: register stores the completer, clear undoes it, and start
     * sends the request. The order (register, cancellation hook, then start) means neither a fast
     * reply nor a cancellation can miss the record.
     */
    private suspend fun <P> await(uuid: UUID, operation: GattOperation, register: (Completer) -> P, clear: (P) -> Unit, start: () -> Boolean): Any? =
        withTimeout(10_000L) {
            suspendCancellableCoroutine { cont ->
                val pending = register(Completer(cont))
                cont.invokeOnCancellation { clear(pending) }
                // A failed start clears the record here and resumes with BleStartException,
                // because no cancellation happens on this path to run the hook.
                if (!start()) {
                    clear(pending)
                    cont.resumeWith(Result.failure(BleStartException(operation, uuid)))
                }
            }
        }

    /**
     * A callback is dropped when it comes from an older device, when nothing is waiting, or when
     * it is for another characteristic. compareAndSet claims the record, so fail or a second
     * callback for the same record cannot resolve it too.
     */
    fun handleRead(device: BleDevice, uuid: UUID, value: ByteArray, status: Int) {
        if (device !== currentDevice) return
        val read = pendingRead.get() ?: return
        if (read.uuid != uuid || !pendingRead.compareAndSet(read, null)) return
        // Any status other than GATT_SUCCESS becomes a GattOperationError carrying that status,
        // thrown in the waiting reader.
        if (status == BluetoothGatt.GATT_SUCCESS) read.continuation.resume(value)
        else read.continuation.resume(Failure(createError(GattOperation.Read, uuid, status)))
    }

    fun createError(operation: GattOperation, uuid: UUID, status: Int): Throwable = GattOperationError(operation, uuid, status)

    /** Ends the connection with [error]: the connect and any read or write waiting get it. */
    fun fail(error: Throwable) {
        // Every waiter gets the error before stop drops the device, and getAndSet empties each
        // slot so a late callback finds nothing to resume; complete does nothing when no connect
        // is waiting.
        complete(Failure(error))
        pendingOperation.getAndSet(null)?.completer?.resume(Failure(error))
        pendingRead.getAndSet(null)?.continuation?.resume(Failure(error))
        stop()
    }

    /** Ends the wait of [connect], with a value or a Failure. */
    fun complete(result: Any?) {
        // getAndSet lets only the first of complete or fail resolve connect; later calls return at
        // once.
        val setup = pendingSetup.getAndSet(null) ?: return
        // For a Failure, overload resolution picks resume(Failure), which throws its exception in
        // connect; any other value goes to resume(Any?).
        if (result is Failure) setup.resume(result) else setup.resume(result)
    }

    /**
     * With no current device it returns without calling onStopped. currentDevice is cleared before
     * close, so callbacks set off by closing already fail the identity checks.
     */
    fun stop() {
        val device = currentDevice ?: return
        currentDevice = null
        device.gatt?.close()
        onStopped?.invoke()
    }

    companion object {
        /** The device [controller] is connected to; fails when there is none. */
        fun requireConnection(controller: BleController): BleDevice =
            controller.currentDevice ?: throw DisconnectedError("The device is not connected.")

        /** The device [controller] is connected to (RepositoryCoroutine's name for [requireConnection]). */
        fun requireDevice(controller: BleController): BleDevice = requireConnection(controller)

        /**
         * Writes [value] to [uuid] of [device] among the services [services] for [completion] (RepositoryCoroutine 1),
         * waiting for the device to acknowledge it; it fails when [device] is not [controller]'s connection.
         */
        fun write(controller: BleController, device: BleDevice?, uuid: UUID, value: ByteArray, services: List<*>?, completion: Continuation<Any?>): Any? =
            suspend { controller.write(device, uuid, value, services) }.startCoroutineUninterceptedOrReturn(completion)

        /**
         * Runs the request [block] on [controller]'s connection for [completion] (RepositoryCoroutine 1 reads a write's
         * receipt so): its outcome, or [fallback] when it fails or takes longer than [timeoutMillis]. A set bit of
         * [defaults] leaves the timeout (bit 0: 10 s) or the fallback (bit 1: none) at its default.
         */
        fun runRequest(controller: BleController, timeoutMillis: Long?, fallback: Any?, block: LambdaFunction1, completion: Continuation<Any?>, defaults: Int): Any? {
            // With bit 0 set, timeoutMillis is ignored in favour of 10 s; otherwise a null
            // timeoutMillis makes checkNotNull throw before anything runs. For example, defaults 3
            // gives 10 s and a null fallback whatever was passed.
            val timeout = if (defaults and 1 != 0) 10_000L else checkNotNull(timeoutMillis)
            val orElse = if (defaults and 2 != 0) null else fallback
            return suspend {
                try {
                    // When not connected, the fallback is returned without running block.
                    if (!controller.isConnected()) orElse
                    else withTimeout(timeout) { suspendCoroutineUninterceptedOrReturn<Any?> { block.transform(it) } }
                } catch (e: TimeoutCancellationException) {
                    // A timeout gives the fallback instead of an error.
                    orElse
                } catch (e: kotlinx.coroutines.CancellationException) {
                    // Other cancellations are rethrown, so cancelling the caller still cancels
                    // this call; the timeout branch must come first because
                    // TimeoutCancellationException is itself a CancellationException.
                    throw e
                } catch (e: Exception) {
                    // Any other Exception, including GATT errors from block, also gives the
                    // fallback; Throwables that are not Exceptions still propagate.
                    orElse
                }
            }.startCoroutineUninterceptedOrReturn(completion)
        }

        /**
         * Reads the device information characteristic [uuid] of [device] as text, or null when none of
         * the services [services] (service UUIDs) holds it.
         */
        suspend fun readUuid(controller: BleController, device: BleDevice, uuid: UUID, services: List<*>): String? {
            // A stale device handle fails here, before any lookup.
            if (device !== controller.currentDevice) throw DisconnectedError("The device is not connected.")
            val gatt = device.gatt ?: throw DisconnectedError("The device is not connected.")
            // Entries of services that are not UUIDs are skipped rather than failing.
            if (services.none { it is UUID && gatt.getService(it)?.getCharacteristic(uuid) != null }) return null
            return String(controller.read(uuid), Charsets.UTF_8).trimEnd('\u0000').trim()
        }
    }
}
