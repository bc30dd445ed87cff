/*
 * Calls PushTokenRegistrar.registerPushToken directly and checks each result and the list of
 * sends. A stored token is in the preferences, and the send function records each token it sends
 * or throws when the backend is down. The same reference and list are passed to every call, so the
 * calls in the test depend on their order.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The push token registration's rules (PushTokenRegistrar), which the permission controller's attempts rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushRegistrationRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One reference shared by every call in the test.
     */
    private val registered = AtomicReference<String?>(null)
    /**
     * Records each token the send function accepted, in order.
     */
    private val sent = mutableListOf<String>()

    private fun register(usable: Boolean, backendDown: Boolean = false, account: String = "acct-1") = runBlocking {
        PushTokenRegistrar.registerPushToken(PushInfo(account, "install-1", null), AppContextHolder(app, 1), usable, "test", registered,
            { if (backendDown) throw IOException("down") else sent += it.token }, {}, {}, "tag")
    }

    @Test
    fun aTokenIsSentOnceAnAccountAndAFailureIsTriedAgain() {
        // commit writes synchronously, so the token is stored before the first registration reads
        // it.
        app.getSharedPreferences("caldevik_push", 0).edit().putString("fcm_token", "token-1").commit()
        // Without a usable permission nothing is sent.
        assertSame(PermissionResult.Denied, register(usable = false))
        // An IOException from the send becomes Retry, and nothing is added to sent.
        assertTrue(register(usable = true, backendDown = true) is PermissionResult.Retry)
        assertSame(PermissionResult.Granted, register(usable = true))
        // A second success for the same account still answers Granted, but the check below shows
        // nothing more was sent.
        assertSame(PermissionResult.Granted, register(usable = true))
        assertEquals(listOf("token-1"), sent)
        // Another account sends it again.
        register(usable = true, account = "acct-2")
        // Registering for acct-2 sends the same token again.
        assertEquals(listOf("token-1", "token-1"), sent)
    }
}
