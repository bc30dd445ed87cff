/*
 * Drives BleController against Robolectric's Bluetooth shadows, with the adapter enabled and
 * BLUETOOTH_CONNECT granted before each test. connect() starts the controller's connect, adds
 * services to the shadow GATT and reports the connection, which is what lets the controller's
 * service check finish. The tests cover writing to a characteristic, the errors for missing
 * services, unknown characteristics and lost links, and the errors when Bluetooth is off or not
 * permitted.
 */
package com.caldevik.app.devices

import android.Manifest
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BleController
import unnamed.BleStartException
import unnamed.BluetoothUnavailableException
import unnamed.DisconnectedError
import unnamed.MissingServicesError
import unnamed.SecurityDeniedException
import unnamed.ServiceUuids

/** The app's BLE link (BleController, BluetoothConnector, GattConnectionCallback) against Robolectric's Bluetooth shadows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DevicesBleGattTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the adapter is looked up on each use instead of once when the test object is
     * built.
     */
    private val adapter get() = app.getSystemService(BluetoothManager::class.java)!!.adapter
    private val address = "00:11:22:33:AA:BB"
    /**
     * The characteristic the writes go to; it must be one the connected services offer.
     */
    private val settings = UUID.fromString("9df08b60-3574-48f8-9200-73d44b590101")

    @Before
    fun bluetoothOn() {
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    }

    /**
     * Builds a primary service whose characteristics are each readable and writable.
     */
    private fun service(uuid: UUID, vararg characteristics: UUID) = BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        for (c in characteristics) {
            addCharacteristic(BluetoothGattCharacteristic(c, BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_WRITE or BluetoothGattCharacteristic.PERMISSION_READ))
        }
    }

    /** Connects [ble] to a sensor that offers [services]. */
    private suspend fun connect(ble: BleController, vararg services: BluetoothGattService) = coroutineScope {
        // UNDISPATCHED runs connect up to its first suspension before the next line, so
        // currentDevice and its gatt exist for the shadow; otherwise currentDevice could still be
        // null.
        val connecting = async(start = CoroutineStart.UNDISPATCHED) { ble.connect(address) }
        val gatt = shadowOf(ble.currentDevice!!.gatt)
        // Services are added before the connection is reported, so discovery finds them.
        services.forEach(gatt::addDiscoverableService)
        gatt.notifyConnection(address)
        connecting.await()
    }

    @Test
    fun writesToTheSensorOverGatt() = runBlocking {
        val ble = BleController(app)
        connect(ble, service(ServiceUuids.VENDOR_UUID_1, settings), service(ServiceUuids.VENDOR_UUID_4))
        assertTrue(ble.isConnected())
        val frame = byteArrayOf(1, 4, 'h'.code.toByte(), 'o'.code.toByte(), 'm'.code.toByte(), 'e'.code.toByte())
        // The frame goes to the settings characteristic and must reach the shadow byte for byte.
        ble.write(settings, frame)
        assertArrayEquals(frame, shadowOf(ble.currentDevice!!.gatt).latestWrittenBytes)
    }

    @Test
    fun connectionFailures() = runBlocking {
        val ble = BleController(app)
        // Both vendor services are required.
        try {
            // Only the first vendor service is offered, so the connect fails.
            connect(ble, service(ServiceUuids.VENDOR_UUID_1, settings))
            fail("one service")
        } catch (e: MissingServicesError) {
        }

        // The same controller connects again after the failure.
        connect(ble, service(ServiceUuids.VENDOR_UUID_1, settings), service(ServiceUuids.VENDOR_UUID_4))
        // Only characteristics the sensor offers can be written.
        try {
            // A random UUID is not among the offered characteristics, so the write is refused.
            ble.write(UUID.randomUUID(), byteArrayOf(1))
            fail("unknown characteristic")
        } catch (e: BleStartException) {
        }
        // A callback of an earlier connection is ignored; the current one's disconnect ends the link.
        val earlier = ble.currentDevice!!
        connect(ble, service(ServiceUuids.VENDOR_UUID_1, settings), service(ServiceUuids.VENDOR_UUID_4))
        // New state 0 is STATE_DISCONNECTED; coming from the replaced connection's callback, it
        // leaves the link up.
        earlier.callback.onConnectionStateChange(earlier.gatt, 0, 0)
        assertTrue(ble.isConnected())
        // The same report from the current connection's callback takes the link down.
        ble.currentDevice!!.callback.onConnectionStateChange(ble.currentDevice!!.gatt, 0, 0)
        assertFalse(ble.isConnected())
        try {
            // A write after the disconnect fails with DisconnectedError.
            ble.write(settings, byteArrayOf(1))
            fail("disconnected")
        } catch (e: DisconnectedError) {
        }
    }

    @Test
    fun bluetoothOffOrNotPermitted() = runBlocking {
        // With the permission denied and the device shadow throwing SecurityException, the connect
        // must report SecurityDeniedException.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(adapter.getRemoteDevice(address)).setShouldThrowSecurityExceptions(true)
        try {
            BleController(app).connect(address)
            fail("no permission")
        } catch (e: SecurityDeniedException) {
        }
        // With the adapter off, a new controller fails before any connect attempt with
        // BluetoothUnavailableException.
        shadowOf(adapter).setEnabled(false)
        try {
            BleController(app).connect(address)
            fail("off")
        } catch (e: BluetoothUnavailableException) {
        }
    }
}
