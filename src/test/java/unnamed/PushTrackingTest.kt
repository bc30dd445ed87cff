/*
 * Drives episode tracking by handing frames straight to the tracker behind EpisodeTrackingBridge,
 * with a repository signed in to a local API server. It then checks the one tracking notification
 * and the backend subscriptions. Before each test bindTracking connects tracking to the freshly
 * signed-in repository, so frame handling runs on that repository's scope. settle joins that work
 * and idles the main looper before notifications are read. call makes authenticated requests to
 * the server so tests can create and inspect subscriptions directly.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.caldevik.app.R
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Episode tracking as the entry points drive it, signed in against the API server stand-in:
 * pushed frames, and the stop action of its notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushTrackingTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(NotificationManager::class.java)
    private val server = ApiServer(0).start()
    private lateinit var repository: AccountRepository

    @Before
    fun bindTracking() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        // The keystore replacement and base URL are set before the repository and its stores are
        // constructed.
        repository = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(context, 0), null, PendingPlacementStore(context),
            EncryptedPrefsStore(context, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        runBlocking { repository.signIn("demo@caldevik.test", "demo-password") }
        // Tracking is bound after sign-in, to the signed-in repository.
        TrackingBindings.bindTracking(repository, context)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    /**
     * Only id, subscription, version, ended and headline vary; the times and other fields are the
     * same in every frame.
     */
    private fun frame(id: Int, subscription: String?, version: Long, ended: Boolean, headline: String?) = ExportRequest(
        id, subscription, version, ended, null, Instant.parse("2026-01-05T08:00:00Z"), Instant.parse("2026-01-05T08:01:00Z"),
        null, EpisodePhase.Active, headline, "CO2 is high", "Kitchen", null, null, 4096
    )

    /** Waits for the tracking work launched on the account scope, then for the main thread. */
    private fun settle() {
        // Only jobs that are children of the scope's job at this moment are joined.
        runBlocking { repository.scope.coroutineContext.job.children.toList().forEach { it.join() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun all(): List<Notification> {
        settle()
        return shadowOf(notifications).allNotifications
    }

    /**
     * single fails the test unless exactly one notification is shown.
     */
    private fun shown(): Notification = all().single()

    /** The status of a call to the stand-in, signed in. */
    private fun call(method: String, path: String): Int {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer " + repository.session.getAccessToken())
        // A PUT sends an empty JSON object as its body; other methods send none.
        if (method == "PUT") {
            connection.doOutput = true
            connection.outputStream.use { it.write("{}".toByteArray()) }
        }
        // The status is read before the connection is closed.
        return connection.responseCode.also { connection.disconnect() }
    }

    @Test
    fun theStopActionStopsThatEpisodesTracking() {
        // Creates subscription sub-7 on the server so the frame below names one the backend knows.
        assertEquals(200, call("PUT", "/v1/mobile/episode-tracking/sub-7"))
        EpisodeTrackingBridge.tracker.accept(frame(7, "sub-7", 1, false, "Stuffy air"))
        val tracking = shown()
        // The stop action is the first action, titled from the tracking_stop string.
        assertEquals(context.getString(R.string.tracking_stop), tracking.actions[0].title.toString())

        // Sending the stop action's PendingIntent removes the notification by the next settle.
        tracking.actions[0].actionIntent.send()
        assertEquals(0, all().size)
        // The subscription is ended on the backend.
        val deadline = System.currentTimeMillis() + 5000
        // Ending the subscription on the backend may finish later, so the GET is repeated,
        // settling each round, until it answers 404 or five seconds pass.
        while (call("GET", "/v1/mobile/episode-tracking/sub-7") != 404 && System.currentTimeMillis() < deadline) settle()
        assertEquals(404, call("GET", "/v1/mobile/episode-tracking/sub-7"))

        // A dismissed episode does not restart from a later frame.
        EpisodeTrackingBridge.tracker.accept(frame(7, "sub-7", 2, false, "Stuffy air"))
        assertEquals(0, all().size)
    }

    @Test
    fun trackingRules() {
        // An end for an episode that is not tracked shows nothing.
        EpisodeTrackingBridge.tracker.accept(frame(5, null, 1, true, "Stuffy air"))
        assertEquals(0, all().size)

        // A frame older than the tracked version is dropped.
        EpisodeTrackingBridge.tracker.accept(frame(5, null, 4, false, "Newer"))
        EpisodeTrackingBridge.tracker.accept(frame(5, null, 3, false, "Older"))
        // Version 3 came after version 4 for the same episode, so Newer stays shown.
        assertEquals("Newer", shown().extras.getString(Notification.EXTRA_TITLE))

        // A frame for another episode takes the one notification over.
        EpisodeTrackingBridge.tracker.accept(frame(6, null, 1, false, "Other room"))
        assertEquals("Other room", shown().extras.getString(Notification.EXTRA_TITLE))

        // Tracking outlives its manager: a new one reads the stored record, so an older frame stays dropped.
        val backend = ApiTrackingRepository(repository.client, repository.session)
        // Binding again with a new owner object and a new backend repository on the same scope
        // gives tracking a new manager.
        TrackingBindings.bind(Any(), context, repository.scope, backend, backend, null)
        // Version 0 is below the stored version 1 for episode 6, so Stale is dropped and Other
        // room stays.
        EpisodeTrackingBridge.tracker.accept(frame(6, null, 0, false, "Stale"))
        assertEquals("Other room", shown().extras.getString(Notification.EXTRA_TITLE))
    }
}
