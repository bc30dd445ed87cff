/*
 * Drives a device's settings pages, the Bluetooth pairings page and the pairing controller against
 * a sensor that SensorNearby plays through Robolectric's Bluetooth shadows, with a local ApiServer
 * for the signed-in account. settings() signs in and hosts the main screen on the settings deep
 * link, and devicePage() clicks down to one page. click() and await() run the main looper until
 * the node or text they need appears. Pairings live in ContextCache's process-wide singleton,
 * which both hooks reset, and the shown screen is detached after each test. Tests check the
 * printed tree, the stored pairing's fields and time, and the bytes left on the sensor's
 * characteristics.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.view.ViewGroup
import com.caldevik.app.SensorNearby
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A device's settings session connected to its sensor over Bluetooth LE, the sensor played by Robolectric's
 * Bluetooth shadows (SensorNearby): its pages' writes and maintenance commands reach the sensor's characteristics; and the phone's
 * Bluetooth pairings, which the pairing records and the pairings page lists and forgets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceSettingsSessionTest {
    /**
     * Created for each test instance and ended in stop().
     */
    private val server = ApiServer(0).start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the current application's BluetoothManager instead of keeping an
     * adapter from construction.
     */
    private val adapter get() = app.getSystemService(BluetoothManager::class.java)!!.adapter
    /**
     * The one address used by sensor(), the stored pairings and the shadows' remote-device
     * lookups.
     */
    private val address = "00:11:22:33:AA:BB"
    /** The UUID of the stand-in home's sensor (its boot's device_uuid). */
    private val uuid = "5f0c6a52-8a3e-4d61-9b0e-2c7d1e4a9f12"
    /**
     * Also a getter, so it reads the singleton after the hooks have cleared cachedInstance.
     */
    private val store get() = ContextCache.getSingleton(app)

    @Before
    fun bluetoothOn() {
        // The store is one a process; each test's application starts with none.
        ContextCache.cachedInstance = null
        // By default the adapter is on and BLUETOOTH_CONNECT is granted. The no-access test
        // revokes the permission afterwards.
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    }

    /** The screen of the test; leaving it ends its composition (and its sessions' links) before the next test. */
    private var shown: ComposeContainerView? = null

    @After
    fun stop() {
        // The container is detached first. Then the singleton is cleared, so the next test's first
        // store read creates a fresh one.
        shown?.let { (it.parent as ViewGroup).removeView(it) }
        ContextCache.cachedInstance = null
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    /**
     * Plays the sensor at [address], bonded with the phone (SensorNearby's): the device UUID [deviceUuid] unless given, its
     * quiet-hours switch off and start at 22:00, each write's receipt of [status] (applied unless given). Its vendor service.
     */
    private fun sensor(status: Int = EntityWriteReceiptField.Applied.code, deviceUuid: String = uuid): BluetoothGattService =
        SensorNearby.bonded(address, "Caldevik 0012", deviceUuid, "claim-token-0012", status)

    /**
     * Polls like click(): it idles the main looper, sleeps 20 ms, gives up after 20 s and fails
     * with the dump.
     */
    private fun await(view: ComposeContainerView, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!view.dump().contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(view.dump(), view.dump().contains(text))
    }

    /** The clickable node that holds text. */
    private fun clickable(node: UiNode, text: String): UiNode? =
        if (node.clickHandler() != null && node.label().contains(text)) node
        else node.children.firstNotNullOfOrNull { clickable(it, text) }

    /** Clicks the clickable node that holds text, once there is one. */
    private fun click(view: ComposeContainerView, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for a clickable node rather than for the text, so a row that is printed but not
        // yet clickable is never clicked.
        while (clickable(view.root, text) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        (clickable(view.root, text) ?: throw AssertionError(view.dump())).click()
    }

    /** The settings route of the stand-in's demo user, signed in. */
    private fun settings(): ComposeContainerView {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        // Signed in before hosting, so the first composition already has the signed-in account.
        runBlocking { repo.signIn("demo@caldevik.test", "demo-password") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The !! fails the test if the settings link does not parse.
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            NavigationScreensKt.renderMainScreen(repo, RouteValue(RouteLinks.parseDeepLink("caldevik://settings")!!, 1), composer as Composer, 0)
        }, true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        shown = view
        // This row appears once the home's single device has loaded. devicePage() starts by
        // clicking it.
        await(view, "Devices: 1")
        return view
    }

    /** A device's page of the settings: the devices row, the sensor, then the page's row. */
    private fun devicePage(page: String): ComposeContainerView {
        val view = settings()
        // Each click waits for its own row, so the three steps follow the pages as they appear.
        click(view, "Devices: 1")
        click(view, "Living room sensor")
        click(view, page)
        return view
    }

    /** The pairing reads the sensor's identity and records it; the page lists it and forgets it on confirmation. */
    @Test
    fun aPairingIsRecordedListedAndForgotten() {
        // The sensor reports its UUID in upper case. The assertion below expects the stored
        // pairing to hold the lower-case uuid.
        sensor(deviceUuid = uuid.uppercase())
        val view = settings()
        // A second repository on the same encrypted stores gives the holder its own account
        // access, alongside the screen's repository.
        val holder = PairingControllerHolder(app, AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null,
            PendingPlacementStore(app), EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null), null)
        // Runs to completion before the store is read, so the pairing it records is there for the
        // assertion.
        runBlocking { holder.controller.connectAndReadIdentity(1, MtuRequest(-50, address, "Caldevik 0012", address), null, null) }
        // Called before the store is read. The single pairing asserted next shows the recorded
        // pairing is still there afterwards.
        holder.onForgotten()
        // single() fails if the pairing was recorded twice or not at all.
        val pairing = store.listSources().single()
        assertEquals(listOf(address, uuid, "Caldevik 0012"), listOf(pairing.peripheralId, pairing.deviceUuid, pairing.name))

        click(view, "Bluetooth pairings")
        click(view, "Caldevik 0012")
        // Clicking the pairing asks for confirmation. Forget then removes it, the page shows its
        // empty state and the store is emptied.
        await(view, "Forget this pairing?")
        view.root.find("Button \"Forget\"").click()
        await(view, "No paired sensors")
        assertTrue(store.listSources().isEmpty())
    }

    @Test
    fun withoutBluetoothAccessThePairingsAreNotShown() {
        // Revokes the permission that @Before granted. A pairing is stored directly, so only the
        // missing access decides that it is not listed.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // Records a pairing for the address and uuid before the screen opens, so pages can find
        // the sensor's address.
        store.fetchSnapshot(SessionCredentials(address, "Caldevik 0012", uuid, null, false), Instant.now())
        val view = settings()
        click(view, "Bluetooth pairings")
        await(view, "Bluetooth access needed")
        assertTrue(view.dump(), !view.dump().contains("Caldevik 0012"))
    }

    /** The quiet-hours switch of a paired sensor is written to its characteristic and read back on; connecting verified the pairing again. */
    @Test
    fun aSettingWriteReachesThePairedSensor() {
        val sensor = sensor()
        // Records the pairing together with its verification time. before keeps that time so the
        // later connection's re-verification can be seen to move it forward.
        TimestampedCallback(store, 0).transform(SessionCredentials(address, "Caldevik 0012", uuid, null, false))
        val before = store.listSources().single().verifiedAtEpochMillis
        // The 5 ms pause makes a new verification time strictly greater than before, even at
        // millisecond resolution.
        Thread.sleep(5)
        val view = devicePage("Dim the sensor at night.")
        // 1320 minutes after midnight is the 22:00 start the sensor plays (22 × 60). The row shows
        // it only after the page has read the sensor.
        await(view, "Row \"Start, When quiet hours begin, in minutes after midnight., 1320\"")
        assertTrue(store.listSources().single().verifiedAtEpochMillis > before)
        click(view, "Dim the sensor and lower its sound at night.")
        await(view, "Switch \"on\"")
        // Turning the switch on leaves the single byte 1 on the quiet-hours characteristic.
        assertArrayEquals(byteArrayOf(1), sensor.getCharacteristic(DeviceCharacteristics.QUIET_HOURS).value)
    }

    /** A write that the sensor's receipt refuses fails: its row says it could not be saved, and the switch is not read back on. */
    @Test
    fun aRefusedWriteIsNotSaved() {
        // Every write's receipt carries Rejected.
        sensor(EntityWriteReceiptField.Rejected.code)
        store.fetchSnapshot(SessionCredentials(address, "Caldevik 0012", uuid, null, false), Instant.now())
        val view = devicePage("Dim the sensor at night.")
        click(view, "Dim the sensor and lower its sound at night.")
        await(view, "Could not save")
        assertTrue(view.dump(), !view.dump().contains("Switch \"on\""))
    }

    /** A sensor that names another device than the paired one is left: nothing is read or verified, the rows can't change. */
    @Test
    fun anotherSensorAtThePairedAddressIsLeft() {
        // A different device UUID at the paired address.
        sensor(deviceUuid = "0b7e1c2d-0000-4000-8000-000000000001")
        TimestampedCallback(store, 0).transform(SessionCredentials(address, "Caldevik 0012", uuid, null, false))
        val before = store.listSources().single().verifiedAtEpochMillis
        val view = devicePage("Dim the sensor at night.")
        // The link is closed once the sensor has named itself (the overview's session, left for the quiet hours' page, may have opened one too).
        val gatts = shadowOf(adapter.getRemoteDevice(address)).bluetoothGatts
        val deadline = System.currentTimeMillis() + 20_000
        // The main looper's queued tasks (a page's link) run first, then every link is waited for.
        shadowOf(Looper.getMainLooper()).idle()
        // Waits until at least one link exists and all of them are closed, or until 20 s pass.
        while ((gatts.isEmpty() || gatts.any { !shadowOf(it).isClosed }) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(gatts.isNotEmpty() && gatts.all { shadowOf(it).isClosed })
        // The rows stay in their disconnected state.
        assertTrue(view.dump(), view.dump().contains("Row \"Start, Unavailable while disconnected, Unavailable\""))
        // The verification time is unchanged, so a mismatching sensor does not re-verify the
        // pairing.
        assertEquals(before, store.listSources().single().verifiedAtEpochMillis)
    }

    /** A maintenance command is sent only once confirmed; a dismissed one is not. */
    @Test
    fun aMaintenanceCommandIsConfirmedThenSent() {
        val sensor = sensor()
        store.fetchSnapshot(SessionCredentials(address, "Caldevik 0012", uuid, null, false), Instant.now())
        val view = devicePage("Restart, reset and back up the sensor.")
        // Reset asks for confirmation. Cancelling must send nothing, which the Reset row's empty
        // status confirms at the end.
        click(view, "Reset")
        await(view, "Factory reset?")
        view.root.find("Button \"Cancel\"").click()
        click(view, "Clean fan")
        // The confirmation (CommonUi.confirmDeviceDialog): the device's name and the tail of the sensor's identity.
        await(view, "Living room sensor (…AABB) will run its fan cleaning cycle.")
        view.root.find("Button \"Clean fan\"").click()
        await(view, "Clean fan, Sent to the sensor.")
        // The confirmed fan cleaning leaves the single byte 5 on VendorUuid11.
        assertArrayEquals(byteArrayOf(5), sensor.getCharacteristic(BluetoothUuids.VendorUuid11).value)
        // Reset's row has empty status texts, so the cancelled command was never sent.
        assertTrue(view.dump(), view.dump().contains("Row \"Reset, , \" (clickable)"))
    }

    /** Without a pairing of the device the sensor's address is not known: nothing connects, no command can be asked for. */
    @Test
    fun withoutAPairingTheSensorIsNotReached() {
        // A sensor is bonded at the address, but no pairing is stored.
        sensor()
        val view = devicePage("Restart, reset and back up the sensor.")
        await(view, "The sensor's address is not known yet.")
        await(view, "Clean fan, Unavailable while disconnected")
        assertNull(clickable(view.root, "Clean fan"))
        // No GATT client was ever opened to the address.
        assertTrue(shadowOf(adapter.getRemoteDevice(address)).bluetoothGatts.isEmpty())
    }
}
