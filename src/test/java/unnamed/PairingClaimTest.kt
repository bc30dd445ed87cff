/*
 * Runs one pairing claim through the pairing controller against a local API server and checks the
 * phase it ends in. The keystore replacement and the base URL property are set before the
 * repository is constructed. The test then signs in and builds a pairing request and flow source
 * that share one sensor UUID. It runs installation monitoring to completion and only then releases
 * the holder and reads the controller's state. After each test the server is stopped and the
 * property cleared, so no later test reaches this server.
 */
package unnamed

import android.content.Context
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A home pairing's claim as the pairing route's controller sends it, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PairingClaimTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = ApiServer(0).start()

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps a later test's repository from aiming at this stopped
        // server.
        System.clearProperty("caldevik.api.base_url")
    }

    @Test
    fun aClaimedSensorIsLinkedWithItsReceipt() {
        // The keystore replacement and base URL are in place before the endpoint and encrypted
        // stores below are constructed.
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val repository = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(context, 0), null, PendingPlacementStore(context),
            EncryptedPrefsStore(context, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        // Sign-in finishes under runBlocking before the holder and controller exist, so the claim
        // starts with a live session.
        runBlocking { repository.signIn("demo@caldevik.test", "demo-password") }
        val holder = PairingControllerHolder(context, repository, null)
        val controller = holder.controller
        val account = PairingApi(repository).currentAccount()
        // The same UUID goes into the sensor's identity, the request and the flow source, so the
        // sensor claimed is the one the request names.
        val uuid = "6f1c2a34-0000-4000-8000-00000000c0de"
        val identity = SessionCredentials("sensor-1", "Caldevik Sensor", uuid, "SN123", false)
        val request = PairingRequest(
            MtuRequest(-50, "AA:BB:CC:DD:EE:FF", "Caldevik Sensor", null), uuid, null, "home", "secret-pass",
            DevicePreferences(128, 128, 128, true, true), InstallationSettings("Europe/Berlin", "Hall", ""), null,
            PersonalMode, null, false, account, Instant.now(),
        )
        val setup = FlowSource(request, identity, uuid, "claim-token", ProvisioningProof(identity, null, null, Instant.now()), UUID.randomUUID())

        // Called directly under runBlocking rather than through a pairing job, so monitoring has
        // finished when the next line runs.
        runBlocking { controller.monitorInstallation(controller.nextRequestId(), setup, 1) }
        // The holder is released before the assertions; the state read below is the last one
        // monitoring left.
        holder.onForgotten()

        // The cast throws ClassCastException, failing the test, if the claim ended in any phase
        // but Linked.
        val linked = controller.state.value.status as PairingPhase.Linked
        assertEquals("sensor-1", linked.identityId)
        assertTrue(linked.report.configured)
        assertEquals(null, linked.report.error)
        // The !! fails the test if no receipt came back; its status field must be the JSON string
        // claimed.
        assertEquals(JsonPrimitive("claimed"), linked.report.receipt!!.values["status"])
    }
}
