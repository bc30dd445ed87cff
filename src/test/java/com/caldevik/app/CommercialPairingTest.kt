/*
 * Robolectric UI tests for adding a sensor, started from the rooms deep link against a local
 * ApiServer, with the sensor's advertisement supplied by SensorNearby.advertise. Before each test
 * the base URL is set, the demo account signs in and MainActivity launches. Tests drive the screen
 * with StartApp.act commands such as click, type, grant and refuse, then check the screen dump and
 * the server's records read back over HTTP with the session's token. Cases: a new room in an
 * organisation, a home pairing, the Bluetooth permission flow, and an organisation that refuses
 * installation.
 */
package com.caldevik.app

import com.caldevik.stub.ApiServer
import android.provider.Settings
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountRepository
import unnamed.PendingInstallationsState

/**
 * A commercial pairing from the pairing route, as the start command runs it against the API server
 * stand-in: the organisation, building and a new room picked on the screen, a sensor nearby played
 * by the Bluetooth shadows; and a pairing for the home.
 */
@RunWith(RobolectricTestRunner::class)
class CommercialPairingTest {
    /**
     * Started when JUnit constructs the test instance, so before start() reads its base URL; each
     * test gets a new instance and server.
     */
    private val server = ApiServer(0).start()
    private lateinit var repository: AccountRepository
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        StartApp.signIn()
        // Kept for the session token used by get and for the pending installation store.
        repository = (RuntimeEnvironment.getApplication() as CaldevikApplication).getAppScope()
        activity = StartApp.launch(StartApp.intent("caldevik://rooms")).get()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    /**
     * Settles after every action so the next one sees the updated screen.
     */
    private fun steps(vararg steps: String) = steps.forEach {
        StartApp.act(activity, it)
        StartApp.settle(activity)
    }

    /** Settles the screen until it shows text (30 s at most). */
    private fun await(text: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!StartApp.screen(activity).contains(text) && System.currentTimeMillis() < deadline) StartApp.settle(activity)
        // Asserts even after a timeout, with the dump as message, so the failure shows the screen.
        assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains(text))
    }

    private fun get(path: String): JsonObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        // Authorized as the signed-in account, so the server answers with that account's records.
        connection.setRequestProperty("Authorization", "Bearer " + repository.session.getAccessToken())
        // The whole body is read as text; a body that is not a JSON object fails the cast.
        return Json.parseToJsonElement(connection.inputStream.reader().readText()) as JsonObject
    }

    private fun installations() = get("/v1/facilities/installations")["installations"] as JsonArray

    /** The pairing route's form up to the room, the Wi-Fi typed and the sensor found. */
    private fun pickRoom(organisation: String, building: String, room: String?) {
        steps("click:Add a sensor", "click:An organisation", "click:$organisation", "click:$building")
        // A null room picks none, leaving the caller to add one.
        room?.let { steps("click:$it") }
        // The Wi-Fi name is typed before the password; both Bluetooth permissions are then granted
        // so the scan can start.
        steps("type:TextField \"\"=Office net", "type:TextField \"\"=secret-pass", "grant:android.permission.BLUETOOTH_SCAN,android.permission.BLUETOOTH_CONNECT")
        SensorNearby.advertise("00:11:22:33:44:55", "CV-0042", "6f1c2a34-0000-4000-8000-00000000c0de", "claim-token-42")
        // Waits up to 30 s for the advertised sensor's name.
        await("Found CV-0042")
    }

    @Test
    fun aSensorIsInstalledInANewRoomOfTheOrganisation() {
        pickRoom("Caldevik Offices", "North building", null)
        steps("type:TextField \"\"=Boardroom", "click:Add room")
        // The new room is shown chosen, with 0 sensors yet.
        await("Button \"Boardroom (0 sensors) (chosen)\"")
        // Lists building 10's rooms and takes the last as the one just added.
        val room = (get("/v1/facilities/buildings/10/rooms")["rooms"] as JsonArray).last() as JsonObject
        assertEquals("Boardroom", room["name"]!!.jsonPrimitive.content)

        steps("click:Button \"Continue\"")
        await("The sensor is installed and waits for its first reading.")
        // Created for the new room, confirmed by the sensor's claim with its proof, then installed.
        val created = installations().single() as JsonObject
        // The only installation must name the new room's id.
        assertEquals(room["id"], created["room_id"])
        val installation = get("/v1/facilities/installations/" + created["id"]!!.jsonPrimitive.content)["installation"] as JsonObject
        assertEquals("ready", installation["state"]!!.jsonPrimitive.content)
        // A proof_registered_at key shows the claim's proof reached the server.
        assertTrue(installation.containsKey("proof_registered_at"))
        // The pending installation that kept the proof is reported and cleared.
        assertEquals(0, runBlocking { repository.commercialInstallations.countPending() })
        assertTrue(repository.commercialInstallations.installationsFlow.value is PendingInstallationsState.Completed)
    }

    @Test
    fun aSensorPairedForTheHomeJoinsTheHome() {
        // With no organisation chosen, the route pairs the sensor for the home.
        steps("click:Add a sensor", "type:TextField \"\"=Home net", "type:TextField \"\"=secret-pass", "grant:android.permission.BLUETOOTH_SCAN,android.permission.BLUETOOTH_CONNECT")
        SensorNearby.advertise("00:11:22:33:44:55", "CV-0042", "6f1c2a34-0000-4000-8000-00000000c0de", "claim-token-42")
        await("Found CV-0042")
        steps("click:Button \"Continue\"")
        // Claimed for the account and linked: the home's boot lists it.
        await("The sensor is paired.")
        steps("click:Box \"Settings\"")
        // The count shown includes the newly paired sensor.
        await("Devices: 2")
    }

    @Test
    fun thePairingAsksForBluetoothAccessBeforeItsScan() {
        val bluetooth = "android.permission.BLUETOOTH_SCAN,android.permission.BLUETOOTH_CONNECT"
        steps("click:Add a sensor")
        // One request asks for both permissions in this order, right after Add a sensor and before
        // any scan.
        assertEquals(listOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Nothing scans until access is granted.
        assertTrue(!StartApp.screen(activity).contains("Looking for sensors nearby"))
        // Refused: the screen says so; its choice opens the app's settings once the system no longer asks.
        steps("refuse:$bluetooth")
        await("Allow Bluetooth access to pair a sensor.")
        steps("click:Button \"Allow Bluetooth\"")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Allowed there, the choice scans, and the scan finds the sensor.
        steps("grant:$bluetooth", "click:Button \"Allow Bluetooth\"")
        SensorNearby.advertise("00:11:22:33:44:55", "CV-0042", "6f1c2a34-0000-4000-8000-00000000c0de", "claim-token-42")
        await("Found CV-0042")
    }

    @Test
    fun anOrganisationThatTheAccountMayNotInstallForRefusesTheInstallation() {
        pickRoom("Harbour Lab", "Harbour hall", "Lab 1")
        // Its member may not add rooms.
        assertTrue(!StartApp.screen(activity).contains("Add room"))
        steps("click:Button \"Continue\"")
        await("You may not install sensors for this organisation.")
        // After the refusal neither the server nor the local store keeps an installation.
        assertEquals(0, installations().size)
        assertEquals(0, runBlocking { repository.commercialInstallations.countPending() })
    }
}
