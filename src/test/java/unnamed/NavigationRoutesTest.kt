/*
 * Checks the main screen on each top-level deep link and on device routes against a local
 * ApiServer whose boot payload tests can edit. repository() builds a real AccountRepository aimed
 * at the server and signs in by default. show() builds a fresh Activity for each call, hosts
 * renderMainScreen on the route and waits for texts in the dump. awaitTree() runs the main looper
 * until every text is present and an optional absent text is gone. patchBoot() fetches the boot
 * with the session's token, merges keys into its payload and PUTs it back, so the next screen's
 * fetch sees the change.
 */
package unnamed

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import android.view.ViewGroup
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen (NavigationScreensKt.renderMainScreen) on each top-level route, with the API server stand-in's home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationRoutesTest {
    private val server = ApiServer(0).start()
    /**
     * Replaced by every show() call, so pause() and resume() act on the latest screen's activity.
     */
    private var host = Robolectric.buildActivity(Activity::class.java)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    private fun repository(signedIn: Boolean = true): AccountRepository {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        // signedIn = false leaves the repository signed out for the sign-in gate test.
        if (signedIn) runBlocking { repo.signIn("demo@caldevik.test", "demo-password") }
        return repo
    }

    /** Hosts the main screen for the link and waits until the printed tree shows each of texts. */
    private fun show(repo: AccountRepository, link: String, vararg texts: String): ComposeContainerView =
        show(repo, RouteLinks.parseDeepLink(link) ?: RouteEmpty.EMPTY, *texts)

    private fun show(repo: AccountRepository, route: Route, vararg texts: String): ComposeContainerView {
        // Earlier screens of the same test are not destroyed; each check reads only the view
        // returned by this call.
        host = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = host.get()
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            NavigationScreensKt.renderMainScreen(repo, RouteValue(route, 1), composer as Composer, 0)
        }, true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        awaitTree(view, *texts)
        return view
    }

    private fun awaitTree(view: ComposeContainerView, vararg texts: String, absent: String? = null) {
        val deadline = System.currentTimeMillis() + 20_000
        // Both conditions are re-read on every pass. absent lets a test wait for something to
        // leave the screen, not only to appear.
        while (!(texts.all { view.dump().contains(it) } && (absent == null || !view.dump().contains(absent))) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Each text is asserted separately, with the dump as the failure message.
        texts.forEach { assertTrue(view.dump(), view.dump().contains(it)) }
        if (absent != null) assertFalse(view.dump(), view.dump().contains(absent))
    }

    /** Merges body's keys into the stand-in's boot payload, as the signed-in user. */
    private fun patchBoot(repo: AccountRepository, body: String) {
        // A local helper opens a new connection each time, since one HttpURLConnection serves one
        // request.
        fun open() = (java.net.URL(server.baseUrl() + "/v1/mobile/boot").openConnection() as java.net.HttpURLConnection).apply {
            setRequestProperty("Authorization", "Bearer " + repo.session.getAccessToken())
        }
        val boot = kotlinx.serialization.json.Json.parseToJsonElement(open().inputStream.reader().readText()) as kotlinx.serialization.json.JsonObject
        // JsonObject's plus makes a Map in which body's top-level keys replace the payload's
        // whole. Nothing nested is merged, so a patch of {"state": {}} replaces the entire state.
        val payload = boot["payload"] as kotlinx.serialization.json.JsonObject + kotlinx.serialization.json.Json.parseToJsonElement(body) as kotlinx.serialization.json.JsonObject
        // Only payload is sent back, wrapped again in an outer object.
        val merged = kotlinx.serialization.json.JsonObject(mapOf("payload" to kotlinx.serialization.json.JsonObject(payload)))
        val put = open().apply {
            requestMethod = "PUT"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
        }
        put.outputStream.use { it.write(merged.toString().toByteArray()) }
        // A non-200 answer fails the test at the patch, before any screen is checked.
        assertEquals(200, put.responseCode)
    }

    @Test
    fun eachRouteShowsItsScreenWithTheHomesData() {
        val repo = repository()
        // Each show() waits on texts taken from the server's home, whose one device has id 12, as
        // the device links use.
        show(repo, "caldevik://today", "\"Today\"", "Home air: Good (82.0)", "Living room sensor: CO₂ 640.0 ppm, 21.4 °C")
        show(repo, "caldevik://air", "\"Air\"", "Text \"Air quality index\"", "Text \"22\"")
        val rooms = show(repo, "caldevik://rooms", "\"Rooms\"", "Row \"Home air index 82, Good\"", "Box \"Living room sensor, CO2: 640\" (clickable)", "Text \"21 °C\"", "Add a sensor")
        // Clicking the sensor's box opens its readings in place on the same screen.
        rooms.root.find("Box \"Living room sensor\" (clickable)").click()
        awaitTree(rooms, "CO2: 640 ppm ·", "VOC: 110 ·")
        show(repo, "caldevik://rooms?device=12", "\"Living room sensor\"", "CO2: 640 ppm ·", "VOC: 110 ·")
        val settings = show(repo, "caldevik://settings", "\"Settings\"", "Text \"1 device · Demo\"", "Account: Demo", "Devices: 1", "Text \"Version 1.0.3-debug\"", "Row \"Pair a new sensor, Set up a sensor over Bluetooth, Bluetooth\" (clickable)")
        // Account opens a sheet that Close dismisses. The absent check waits for Close to
        // disappear.
        settings.root.find("Button \"Account\"").click()
        awaitTree(settings, "Button \"Close\"")
        settings.root.find("Button \"Close\"").click()
        awaitTree(settings, absent = "Button \"Close\"")
        // Removed devices replaces the settings list: its description shows and the pairing row is
        // gone.
        settings.root.find("Row \"Removed devices, Sensors removed from this home, Review\" (clickable)").click()
        awaitTree(settings, "Text \"Sensors removed from this home, and their protection.\"", absent = "Pair a new sensor")
        show(repo, "caldevik://episode?id=5&device=12", "\"Episode\"", "Episode 5", "Device: Living room sensor", "The air is getting stuffy")
    }

    @Test
    fun aDeviceOutsideTheHomeIsUnavailableAndBackLeavesADevice() {
        val repo = repository()
        // An id outside the home shows the unavailable message and a way back.
        show(repo, "caldevik://rooms?device=99", "This device is not in your home.", "Button \"Back to Today\"")

        val view = show(repo, "caldevik://rooms?device=12", "CO2: 640 ppm ·", "Button \"Back\"")
        // Back from a device returns to the rooms list, shown by Add a sensor appearing and Back
        // disappearing.
        view.root.find("Button \"Back\"").click()
        awaitTree(view, "Button \"Add a sensor\"", absent = "Button \"Back\"")
    }

    @Test
    fun theBannerTellsHowOldTheLastReadingIsAgainstTheStaleLimit() {
        val repo = repository()
        // The home's last reading, its device's too.
        fun reading(minutesAgo: Long, staleAfter: Int) = java.time.Instant.now().minusSeconds(minutesAgo * 60 + 30).let { at ->
            """{"state": {"last_reading": {"ts_received": "$at"}}, "device_states": [{"device_id": 12, "has_data": true, "latest": {"ts_received": "$at", "co2_ppm": 640}}],
            "boot_cache": {"stale_after_seconds": $staleAfter}}"""
        }
        // A state with no last reading gives No reading yet.
        patchBoot(repo, """{"state": {}}""")
        show(repo, "caldevik://today", "No reading yet")
        // 20.5 minutes is well past a 300 s limit, so the banner and the out-of-date text both
        // show.
        patchBoot(repo, reading(20, 300))
        // Today's hero says so too.
        show(repo, "caldevik://today", "Last reading 20 min ago", "Text \"Readings are out of date\"")
        // A limit over 900 seconds is not taken: 16 minutes is stale all the same.
        patchBoot(repo, reading(16, 1200))
        show(repo, "caldevik://today", "Last reading 16 min ago")
        // 10.5 minutes (630 s) is under both 900 s and 1200 s, so no banner shows and the normal
        // summary returns.
        patchBoot(repo, reading(10, 1200))
        awaitTree(show(repo, "caldevik://today", "Home air: Good (82.0)"), absent = "Last reading")
    }

    @Test
    fun signedOutALinkWaitsOnSignInAndADeviceLinkPrefillsPairing() {
        // Signed out, the rooms link shows sign-in and not the rooms screen.
        val signedOut = show(repository(signedIn = false), "caldevik://rooms", "Text \"Sign in\"", "Button \"Sign in\"")
        assertFalse(signedOut.dump(), signedOut.dump().contains("Rooms"))

        // A device's UUID is no pairing code (eight letters or digits) but passes as a claim token.
        show(repository(), DeviceRoute(DeviceUuid("0f8fad5b-d9cb-469f-a165-70867728950e")), "\"Pair a sensor\"", "Code: 0F8FAD5B-D9CB-469F-A165-70867728950E")
    }

    @Test
    fun pairingKeepsItsWifiFormInThePairingController() {
        // The adapter is switched on and both scan and connect permissions are granted, so the
        // screen's scan registers a callback that the scanner's shadow records.
        val adapter = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        val view = show(repository(), DeviceRoute(DeviceUuid("0f8fad5b-d9cb-469f-a165-70867728950e")), "\"Wi-Fi network\"", "Looking for sensors nearby")
        // The Wi-Fi form's field, which keeps the typed network while pairing goes on.
        view.root.find("TextField").type("Home net")
        awaitTree(view, "TextField \"Home net\"")
        // The screen's scan hands the sensors it finds to the controller, each address once; pair takes the first.
        val scan = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
        fun found(address: String, name: String) =
            scan.onScanResult(1, ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(byteArrayOf(5, 0x09) + name.encodeToByteArray()), -60, 0))
        found("00:11:22:33:AA:BB", "CV-7")
        // A repeat of the same address must not add a second Found line.
        found("00:11:22:33:AA:BB", "CV-7")
        found("00:11:22:33:AA:CC", "CV-8")
        awaitTree(view, "Found CV-8")
        // Splitting on "Found CV-" gives one part more than the number of matches: two lines give
        // three parts, so the result is 2.
        assertEquals(2, view.dump().split("Found CV-").size - 1)
        // The card of the sensor to pair (the first found) continues, or searches again.
        awaitTree(view, "Nearby", "Text \"CV-7\"", "Button \"Not this sensor? Search again\"")
        view.root.find("Button \"Continue\"").click()
        // Continue starts pairing the first sensor found, and Search again is hidden while pairing
        // runs.
        awaitTree(view, "Connecting to CV-7", "Button \"Pairing…\"", "Button \"Cancel pairing\"", absent = "Search again")
        // The pairing's start ended the scan.
        assertTrue(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isEmpty())
        view.root.find("Button \"Cancel pairing\"").click()
        // Cancelled, the sensor may be paired again.
        awaitTree(view, "Pairing cancelled.", "Button \"Continue\"", absent = "Cancel pairing")
        view.root.find("Button \"Not this sensor? Search again\"").click()
        awaitTree(view, "Looking for sensors nearby", absent = "Found CV-")
        // Searching again registers exactly one new scan callback.
        assertEquals(1, shadowOf(adapter.bluetoothLeScanner).scanCallbacks.size)
    }

    @Test
    fun anotherSensorThanTheLinksIsRefusedAndTheSearchAgainFindsItsOwn() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        val uuid = "0f8fad5b-d9cb-469f-a165-70867728950e"
        val view = show(repository(), DeviceRoute(DeviceUuid(uuid)), "Looking for sensors nearby")
        // An advertised sensor whose device UUID differs from the route's uuid.
        com.caldevik.app.SensorNearby.advertise("00:11:22:33:44:55", "CV-0042", "6f1c2a34-0000-4000-8000-00000000c0de", "claim-token-42")
        awaitTree(view, "Found CV-0042")
        view.root.find("TextField").type("Home net")
        // Continue tries to pair with that sensor, and its identity is refused.
        view.root.find("Button \"Continue\"").click()
        // Refused, the card still offers searching again, and the search's own sensor is paired.
        awaitTree(view, "This is not the sensor you chose.", "Button \"Not this sensor? Search again\"")
        view.root.find("Button \"Not this sensor? Search again\"").click()
        awaitTree(view, "Looking for sensors nearby", absent = "Found CV-")
        // This one advertises the route's own uuid, so pairing it succeeds.
        com.caldevik.app.SensorNearby.advertise("00:11:22:33:44:66", "CV-0043", uuid, "claim-token-43")
        awaitTree(view, "Found CV-0043", "Text \"CV-0043\"")
        view.root.find("Button \"Continue\"").click()
        awaitTree(view, "The sensor is paired.")
    }

    @Test
    fun todayWithoutASensorOffersPairingOne() {
        val repo = repository()
        // Both lists are emptied so Today has no sensor.
        patchBoot(repo, """{"devices": [], "device_states": []}""")
        val view = show(repo, "caldevik://today", "No sensor yet", "Pair a sensor to see the air in your rooms.")
        // The first clickable Surface is the no-sensor card, which opens pairing by code.
        view.root.find("Surface (clickable)").click()
        awaitTree(view, "\"Pair a sensor\"", "Enter the code printed on the sensor")
    }

    @Test
    fun aResumeFetchesTheReadingsAgain() {
        val repo = repository()
        val view = show(repo, "caldevik://rooms?device=12", "CO2: 640 ppm ·")
        // New readings for device 12, sent after the screen has shown 640.
        patchBoot(repo, """{"device_states": [{"device_id": 12, "has_data": true, "latest": {"co2_ppm": 910, "temperature_c": 22.0}}]}""")
        // A first fetch still under way that answers after the resume's keeps no old boot.
        host.pause().resume()
        awaitTree(view, "CO2: 910 ppm ·")
    }
}
