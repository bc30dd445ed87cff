/*
 * Feeds scan results and a failure into BleScanCallback and reads what it puts on the channel
 * wrapped in Holder. Each result becomes an MtuRequest carrying the signal strength, the address
 * twice and a label. The label is taken from the advertised name, else the device's name, else a
 * fixed fallback. A failure closes the results with a ScanFailure.
 */
package com.caldevik.app.devices

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BleScanCallback
import unnamed.Holder
import unnamed.MtuRequest
import unnamed.ScanFailure

/** What a BLE scan hands on, through BleScanCallback, for the pairing list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DevicesBleScanTest {
    private val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter

    @Test
    fun foundDevicesAndFailure() = runBlocking {
        // Unlimited capacity, so the callback's sends never wait on the test.
        val found = Channel<MtuRequest>(Channel.UNLIMITED)
        val callback = BleScanCallback(Holder(found))
        val device = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        // One advertising structure: a length of 5 covers the 0x09 type byte (complete local name)
        // and the four characters "CV-7".
        val advertised = ScanRecord.parseFromBytes(byteArrayOf(5, 0x09, 'C'.code.toByte(), 'V'.code.toByte(), '-'.code.toByte(), '7'.code.toByte()))

        // The advertised name comes first, then the device's own name, then the fixed fallback.
        callback.onScanResult(1, ScanResult(device, advertised, -60, 0))
        // The advertised name is the label, and the address fills both other text fields.
        assertEquals(MtuRequest(-60, "00:11:22:33:AA:BB", "CV-7", "00:11:22:33:AA:BB"), found.receive())
        shadowOf(device).setName("Hall sensor")
        // With no scan record, the device's own name is used.
        callback.onScanResult(1, ScanResult(device, null, -70, 0))
        assertEquals("Hall sensor", found.receive().label)
        shadowOf(device).setName(null)
        callback.onScanResult(1, ScanResult(device, null, -80, 0))
        // With no record and no device name, the fixed fallback is used.
        assertEquals("Skylark", found.receive().label)

        // A scan failure ends the results with its code.
        callback.onScanFailed(2)
        // After the failure, receive throws the ScanFailure instead of returning a value.
        val error = runCatching { found.receive() }.exceptionOrNull()
        assertTrue(error is ScanFailure)
        // The failure code appears at the end of the message.
        assertEquals("BLE scan failed: 2", error!!.message)
    }
}
