/*
 * Robolectric tests of MobileApiClient's error handling and AuthSessionManager's refresh, against
 * a local ApiServer or a raw socket that never answers. signIn builds the client and session by
 * hand and points them at a base URL held in a system property. Tests call requestOn directly and
 * check both the thrown exception and the text ApiErrorMessages.toMessage gives for it. Cases: an
 * unknown error envelope, an expired token refreshed once and retried, a server rejecting every
 * token, an incomplete sign-in response, and a dropped connection.
 */
package com.caldevik.app

import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApiErrorMessages
import unnamed.AppCheckInterceptor
import unnamed.AuthApi
import unnamed.AuthErrorWithResId
import unnamed.AuthMe
import unnamed.AuthSessionManager
import unnamed.ComposableFunction
import unnamed.DefaultValueTransform
import unnamed.EncryptedPrefsStore
import unnamed.JsonRequestClient
import unnamed.MobileApiClient
import unnamed.MobileBoot
import unnamed.NetworkError
import unnamed.PairResponse
import unnamed.RequestExecutor
import unnamed.SignedOut

/** The error paths of the app's client and its session (AuthSessionManager) against the API server stand-in on localhost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendClientTest {
    private var server: ApiServer? = null

    @After
    fun stop() {
        // Only the shared server is stopped here; the refusing server and the socket are closed in
        // their own tests.
        server?.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    /** The client wired to a session as the app wires it, pointed at [baseUrl]. */
    private fun signIn(baseUrl: String): Pair<MobileApiClient, AuthSessionManager> {
        AndroidKeyStoreStandIn.install()
        // Each signIn overwrites the property, so the latest call's URL is the one in effect.
        System.setProperty("caldevik.api.base_url", baseUrl)
        val api = AuthApi()
        val session = AuthSessionManager(EncryptedPrefsStore(RuntimeEnvironment.getApplication(), 0), api)
        val client = MobileApiClient(
            DefaultValueTransform(1, session, 0),
            DefaultValueTransform(2, session, 0),
            RequestExecutor(),
            ComposableFunction { _, _ -> Unit },
            AppCheckInterceptor(),
        )
        // The api gets its client only now, since the client is built from the session that
        // already holds the api.
        api.client = client
        return client to session
    }

    /**
     * Default TTL is 3600; errorPaths passes 60 so advanceClock(61) can expire its token.
     */
    private fun start(tokenTtl: Long = 3600) = ApiServer(0, tokenTtl).start().also { server = it }

    /** The text that the app shows for an error. */
    private fun shown(error: Throwable) =
        ApiErrorMessages.toMessage(error, RuntimeEnvironment.getApplication().resources, R.string.api_error_generic)

    private suspend fun me(client: MobileApiClient) = client.requestOn(AuthMe, null, JsonObject.serializer(), null)

    @Test
    fun errorPaths() = runBlocking {
        val server = start(tokenTtl = 60)
        val (client, session) = signIn(server.baseUrl())
        val auth = JsonRequestClient(client, client, client)

        // Pairs with the demo account and stores the returned tokens in the session.
        session.storeSignInResponse(JsonRequestClient.submitPairRequest(auth, "demo@caldevik.test", "demo-password") as PairResponse, null)
        // An envelope whose code the app does not know shows the server's message.
        try {
            // The device list must succeed; only the episode 404 should reach the catch.
            client.requestOn(unnamed.DevicesList, null, JsonObject.serializer(), null)
            client.requestOn(unnamed.EpisodeDetail(404), null, JsonObject.serializer(), null)
            fail("no such episode")
        } catch (e: NetworkError) {
            assertEquals(404, e.code)
            assertEquals("not_found", e.envelope!!.code)
            assertEquals("Nothing is stored at /v1/mobile/episodes/404.", e.message)
            // shown() gives the envelope's message unchanged, the same as e.message.
            assertEquals("Nothing is stored at /v1/mobile/episodes/404.", shown(e))
        }

        // The server lets the token lapse: the 401 refreshes the session and the call is sent again.
        val before = session.getAccessToken()
        // 61 s is one past the 60 s TTL, so the stored token is expired at the server.
        server.advanceClock(61)
        val boot = client.requestOn(MobileBoot, null, JsonObject.serializer(), null)
        assertEquals("12", boot["payload"]!!.jsonObject["default_device_id"]!!.jsonPrimitive.content)
        // A changed token shows a refresh happened, not just a resend.
        assertNotEquals(before, session.getAccessToken())

        // A server that refuses every token it issues: one refresh and one retry, then the 401 surfaces.
        val refusing = ApiServer(0, 0).start()
        try {
            // This signIn moves the property to the refusing server.
            val (strictClient, strictSession) = signIn(refusing.baseUrl())
            strictSession.storeSignInResponse(JsonRequestClient.submitPairRequest(JsonRequestClient(strictClient, strictClient, strictClient), "demo@caldevik.test", "demo-password") as PairResponse, null)
            val issued = strictSession.getAccessToken()
            try {
                me(strictClient)
                fail("refused")
            } catch (e: NetworkError) {
                assertEquals(401, e.code)
            }
            // The token still changed, so the one refresh ran before the 401 surfaced.
            assertNotEquals(issued, strictSession.getAccessToken())
        } finally {
            // In finally, so a failed assertion leaves no second server running.
            refusing.stop()
        }

        // A sign-in response without an access token is refused with the app's message.
        try {
            session.storeSignInResponse(PairResponse(refreshToken = "r"), null)
            fail("incomplete")
        } catch (e: AuthErrorWithResId) {
            assertEquals("The sign-in response was incomplete. Try again.", shown(e))
        }
    }

    @Test
    fun droppedConnectionFailsTheCall() = runBlocking {
        // Port 0 takes a free port; only loopback connections are accepted.
        val socket = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            // Reads up to 64 bytes of each request and closes with no reply; runCatching absorbs
            // the error accept throws once the socket is closed.
            while (!socket.isClosed) runCatching { socket.accept().use { it.getInputStream().read(ByteArray(64)) } }
        }
        val (client, session) = signIn("http://127.0.0.1:${socket.localPort}")
        try {
            client.requestOn(MobileBoot, null, JsonObject.serializer(), null)
            fail("the connection was dropped")
        } catch (e: IOException) {
            // No HTTP response came, so it is a plain IOException and shown() falls back to the
            // generic string.
            assertFalse(e is NetworkError)
            assertEquals("Something went wrong. Please try again.", shown(e))
        } finally {
            socket.close()
        }
        // No tokens were stored in this test, so the state is SignedOut after the failure.
        assertTrue(session.getAuthState() is SignedOut)
    }
}
