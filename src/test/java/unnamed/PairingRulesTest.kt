/*
 * Checks rules the pairing controller applies before and during a claim, each test on a fresh
 * holder over a repository signed in to a local API server. The Wi-Fi form cases seed the state
 * with one found sensor, set the SSID and password, call startPairing and read the message back; a
 * refused form leaves the phase Idle. The UUID case calls verifyIdentity directly on a holder
 * built around a claim-token target. The claim cases start monitoring through startPairingJob
 * after first signing out or stopping the server. They then poll the state until the phase is
 * Failed or ten seconds pass.
 */
package unnamed

import android.content.Context
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The pairing route controller's rules: the Wi-Fi form it refuses, and a claim that a lost session or a failed request ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PairingRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = ApiServer(0).start()
    /**
     * The one device every form case seeds as found, also used as the device in claim requests.
     */
    private val sensor = MtuRequest(-50, "AA:BB:CC:DD:EE:FF", "Caldevik Sensor", null)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    /**
     * The keystore replacement and base URL are set before the repository is constructed, then
     * sign-in completes under runBlocking.
     */
    private fun signedIn(): AccountRepository {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val repository = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(context, 0), null, PendingPlacementStore(context),
            EncryptedPrefsStore(context, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        runBlocking { repository.signIn("demo@caldevik.test", "demo-password") }
        return repository
    }

    /** The message that pair gives for the form, with a sensor found. */
    private fun pair(controller: WifiPairingController, ssid: String, password: String): PairingMessage? {
        // Assigning a whole new state clears any message, SSID or password an earlier call left,
        // so each form case starts alike.
        controller.state.value = PairingState(devices = listOf(sensor))
        controller.updateState { it.copy(ssid = ssid, password = password) }
        // A refusal comes back through the state's message, not as an exception, which is why the
        // message is read after this call.
        controller.startPairing(null, false)
        return controller.state.value.message
    }

    @Test
    fun theWifiFormIsMeasuredInUtf8Bytes() {
        val holder = PairingControllerHolder(context, signedIn(), null)
        val controller = holder.controller
        // A blank network name starts nothing and says nothing.
        assertNull(pair(controller, "  ", "secret-pass"))
        assertEquals(PairingPhase.Idle, controller.state.value.status)
        // 17 two-byte letters are 34 bytes: over the 32 a network name may take.
        assertEquals(WifiCredentialInvalid(PasswordRule.Ssid).message(), pair(controller, "é".repeat(17), "secret-pass"))
        // A password is empty (an open network) or 8 to 63 bytes.
        assertEquals(WifiCredentialInvalid(PasswordRule.Password).message(), pair(controller, "home", "1234567"))
        assertEquals(PairingPhase.Idle, controller.state.value.status)
        holder.onForgotten()
    }

    @Test
    fun aDeviceLinksUuidIsCheckedAgainstTheSensor() {
        // The pairing route takes a device link's UUID as a claim token; the controller pairs only the sensor that reports it.
        val holder = PairingControllerHolder(context, signedIn(), ClaimTokenTarget("0F8FAD5B-D9CB-469F-A165-70867728950E"))
        val controller = holder.controller
        fun sensor(uuid: String) = SessionCredentials("sensor-1", "Caldevik Sensor", uuid, "SN123", false)
        // The target's UUID is uppercase and the sensor reports it lowercase, so Verified here
        // shows the comparison ignores case.
        assertEquals(PairingVerification.Verified, controller.verifyIdentity(sensor("0f8fad5b-d9cb-469f-a165-70867728950e"), controller.state.value.verification))
        // A different UUID is refused by throwing PairingException carrying IdentityMismatch, not
        // by returning another verification value.
        val other = assertThrows(PairingException::class.java) { controller.verifyIdentity(sensor("6f1c2a34-0000-4000-8000-00000000c0de"), controller.state.value.verification) }
        assertEquals(IdentityMismatch, other.error)
        holder.onForgotten()
    }

    /** Runs a claim's monitoring as the pairing job does and returns the phase it ends in. */
    private fun claim(repository: AccountRepository, before: () -> Unit): PairingPhase {
        val holder = PairingControllerHolder(context, repository, null)
        val controller = holder.controller
        val uuid = "6f1c2a34-0000-4000-8000-00000000c0de"
        val identity = SessionCredentials("sensor-1", "Caldevik Sensor", uuid, "SN123", false)
        val request = PairingRequest(sensor, uuid, null, "home", "secret-pass", DevicePreferences(128, 128, 128, true, true),
            InstallationSettings("Europe/Berlin", "Hall", ""), null, PersonalMode, null, false, PairingApi(repository).currentAccount(), Instant.now())
        val setup = FlowSource(request, identity, uuid, "claim-token", ProvisioningProof(identity, null, null, Instant.now()), UUID.randomUUID())
        // before runs after the request is built, so the account was read while still signed in
        // and only the claim itself meets the sign-out or stopped server.
        before()
        // The monitoring runs on the pairing job, off this thread, so the outcome has to be
        // polled.
        controller.startPairingJob { id -> controller.monitorInstallation(id, setup, 1) }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to ten seconds; on timeout whatever phase is current is
        // returned and the caller's equality check fails.
        while (controller.state.value.status !is PairingPhase.Failed && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // also releases the holder only after the phase has been read.
        return controller.state.value.status.also { holder.onForgotten() }
    }

    @Test
    fun aClaimAfterSignOutEndsTheSession() {
        val repository = signedIn()
        // Signing out drops the session the request was built with, and the claim must end with
        // SessionEnded rather than the generic error.
        assertEquals(PairingPhase.Failed(SessionEnded), claim(repository) { runBlocking { repository.signOut() } })
    }

    @Test
    fun aClaimTheBackendCannotTakeFailsThePairing() {
        // With the server stopped the claim's request gets no answer, which ends in
        // GenericPairingError rather than SessionEnded.
        assertEquals(PairingPhase.Failed(GenericPairingError), claim(signedIn()) { server.stop() })
    }
}
