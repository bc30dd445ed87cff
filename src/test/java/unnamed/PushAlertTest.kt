/*
 * Delivers push messages to the app's messaging service through the intents Firebase uses, and
 * checks the notifications that get posted. The application's own repository is signed in to a
 * local API server. push builds an intent from the given extras and action and starts the service.
 * It then joins the coroutines running on the repository scope, idles the main looper and returns
 * every notification posted so far in the test, not only the new one. Tests therefore count a
 * growing list, and an unchanged count means a message was dropped. Tracking frames, token
 * renewal, channel choice and quiet-hour policy are all driven this way.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.caldevik.app.CaldevikApplication
import com.caldevik.app.MainActivity
import com.caldevik.app.features.notifications.CaldevikMessagingService
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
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

/** Push messages as Firebase hands them to the app's messaging service, signed in against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PushAlertTest {
    private val app = RuntimeEnvironment.getApplication() as CaldevikApplication
    private val notifications = app.getSystemService(NotificationManager::class.java)
    private val server = ApiServer(0).start()
    private lateinit var repository: AccountRepository

    @Before
    fun signIn() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        // Without this grant the service could not post notifications on recent Android versions.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The service is created by the app and works through its repository, so the test signs in
        // that same instance and later waits on and changes it.
        repository = app.getAppScope()
        runBlocking { repository.signIn("demo@caldevik.test", "demo-password") }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    /** Delivers a data message (or a new token) to the service as Firebase does, and waits for what it launched. */
    private fun push(vararg data: Pair<String, String>, action: String = "com.google.firebase.MESSAGING_EVENT"): List<Notification> {
        val intent = Intent(action)
        // putExtra replaces an earlier extra of the same key, so a later pair for a key wins.
        data.forEach { intent.putExtra(it.first, it.second) }
        Robolectric.buildService(CaldevikMessagingService::class.java, intent).create().startCommand(0, 1)
        // Only jobs that are children of the scope's job at this moment are joined; work they
        // start later is not waited for.
        runBlocking { repository.scope.coroutineContext.job.children.toList().forEach { it.join() } }
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(notifications).allNotifications
    }

    /**
     * Reads the title the notification was built with, or null if it has none.
     */
    private fun Notification.title() = extras.getString(Notification.EXTRA_TITLE)

    @Test
    fun anAlertIsPostedOnItsChannelAndItsTapOpensMainActivity() {
        // single fails unless this is the only notification posted so far.
        val alert = push("title" to "CO2 is high", "body" to "Open a window", "severity" to "red", "episode_id" to "42",
            "event_id" to "901", "device_id" to "dev-1", "recipient_user_id" to "u-1").single()
        assertEquals("caldevik_alerts", alert.channelId)
        assertEquals(Notification.PRIORITY_HIGH, alert.priority)
        assertEquals("CO2 is high", alert.title())
        // The tap intent is read from the PendingIntent as it was saved, so its target class and
        // extras can be checked.
        val tap = shadowOf(alert.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("42", tap.getStringExtra("episode_id"))
        assertEquals("901", tap.getStringExtra("event_id"))
        assertEquals("dev-1", tap.getStringExtra("device_id"))
        assertEquals("u-1", tap.getStringExtra("recipient_user_id"))

        // The list still holds the alert above, so the routine one is picked by title.
        val routine = push("title" to "Weekly summary", "importance" to "routine", "event_id" to "902").first { it.title() == "Weekly summary" }
        assertEquals("caldevik_routine", routine.channelId)
        assertEquals(Notification.PRIORITY_LOW, routine.priority)
    }

    @Test
    fun aNewTokenIsKeptReachesTheTrackedEpisodeAndIsRegistered() {
        // Creates tracking subscription sub-3 on the server directly, with an empty JSON body, so
        // the token renewal below has a subscription to update.
        val subscription = URL(server.baseUrl() + "/v1/mobile/episode-tracking/sub-3").openConnection() as HttpURLConnection
        subscription.requestMethod = "PUT"
        subscription.setRequestProperty("Authorization", "Bearer " + repository.session.getAccessToken())
        subscription.doOutput = true
        subscription.outputStream.use { it.write("{}".toByteArray()) }
        assertEquals(200, subscription.responseCode)
        // This frame binds sub-3 to the app's tracking, which is how the new token below reaches
        // that subscription.
        push("type" to "episode_tracking_update", "schema" to "episode-tracking.android.v1", "episode_id" to "3",
            "subscription_id" to "sub-3", "version" to "1", "phase" to "active", "headline" to "Stuffy air")

        // The new token arrives as an extra on the NEW_TOKEN action, the same way data message
        // fields do.
        push("token" to "token-2", action = "com.google.firebase.messaging.NEW_TOKEN")
        assertEquals("token-2", app.getSharedPreferences("caldevik_push", 0).getString("fcm_token", null))
        val stored = URL(server.baseUrl() + "/v1/mobile/episode-tracking/sub-3").openConnection() as HttpURLConnection
        stored.setRequestProperty("Authorization", "Bearer " + repository.session.getAccessToken())
        // The stored subscription must now carry the new push token in its JSON.
        assertTrue(stored.inputStream.reader().readText().contains("\"push_token\":\"token-2\""))
        // It is registered at push-tokens too.
        var registered = ""
        // Registration is not assumed done when push returns; it is polled up to 100 times, 50 ms
        // apart.
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            val tokens = URL(server.baseUrl() + "/v1/mobile/push-tokens").openConnection() as HttpURLConnection
            tokens.setRequestProperty("Authorization", "Bearer " + repository.session.getAccessToken())
            // Any answer but 200 counts as nothing registered yet.
            registered = if (tokens.responseCode == 200) tokens.inputStream.reader().readText() else ""
            if (registered.contains("token-2")) break
            Thread.sleep(50)
        }
        assertTrue(registered, registered.contains("\"token\":\"token-2\",\"platform\":\"android\""))
    }

    @Test
    fun frameRules() {
        // type and schema are padded with spaces here, and every push below starts from these
        // pairs.
        val base = arrayOf("type" to " episode_tracking_update ", "schema" to " episode-tracking.android.v1 ", "episode_id" to "9", "phase" to "active")
        // An exact type binds tracking; after that, type and schema are trimmed, a flat key wins over its "state."
        // key, and a blank event is an update.
        push(*base, "type" to "episode_tracking_update", "version" to "0")
        // single shows this frame replaced the version 0 one in the same notification rather than
        // adding another.
        val shown = push(*base, "version" to "1", "headline" to "Flat", "state.headline" to "Nested", "event" to " ").single()
        assertEquals("Flat", shown.title())
        // FLAG_ONGOING_EVENT is set while the episode is active.
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The "state." key is read when the flat one is absent.
        assertEquals("Nested", push(*base, "version" to "2", "state.headline" to "Nested").single().title())
        // A negative version, a zero or non-numeric id, and another schema are dropped.
        push(*base, "version" to "-1", "headline" to "Negative")
        push(*base, "version" to "3", "episode_id" to "0", "headline" to "Zero")
        push(*base, "version" to "3", "episode_id" to "x9", "headline" to "Word")
        push(*base, "version" to "3", "schema" to "episode-tracking.android.v2", "headline" to "Other schema")
        // An empty push posts nothing, so this only reads the list back and shows the title is
        // still the version 2 one.
        assertEquals("Nested", push().single().title())
        // An ended episode's notification is no longer ongoing and has no stop action.
        val ended = push(*base, "version" to "4", "event" to "ended", "headline" to "Ended").single()
        assertEquals(0, ended.flags and Notification.FLAG_ONGOING_EVENT)
        // actions is null when a notification has none, hence the fallback to zero.
        assertEquals(0, ended.actions?.size ?: 0)
    }

    @Test
    fun policyAndQuietHours() {
        // During rest only a Red-or-worse alert comes through, and only while overnight alerts are allowed.
        assertTrue(push("title" to "Watch", "severity" to "watch", "rest_active" to "1", "event_id" to "911").isEmpty())
        assertEquals(1, push("title" to "Red at night", "severity" to "red", "rest_active" to "1", "event_id" to "912").size)
        // The same event again is a duplicate.
        assertEquals(1, push("title" to "Red at night", "severity" to "red", "rest_active" to "0", "event_id" to "912").size)
        // Assigning accountState changes the settings the service reads for the next message.
        repository.accountState = AccountState(AccountSettings(JsonObject(mapOf("overnight_alerts" to JsonPrimitive(false)))))
        // With overnight alerts off, a Red alert during rest is dropped and the count stays 1.
        assertEquals(1, push("title" to "Red, overnight off", "severity" to "red", "rest_active" to "1", "event_id" to "913").size)
        // With push turned off, air alerts stop; account-security alerts still come.
        repository.accountState = AccountState(AccountSettings(JsonObject(mapOf("push_enabled" to JsonPrimitive(false)))))
        // Red with rest off is still dropped once push is off, so the count stays 1.
        assertEquals(1, push("title" to "Red, push off", "severity" to "red", "event_id" to "914").size)
        // Posted despite push being off, making two notifications in all.
        val security = push("title" to "New sign-in", "category" to "security", "event_id" to "915").last()
        assertEquals("caldevik_security", security.channelId)
        // An alert for the episode on screen is not posted.
        EpisodeKeys.current.episodeId = "episode:77"
        // The pushed id " 77", leading space included, matches the on-screen key episode:77, so
        // nothing is posted and the count stays 2.
        assertEquals(2, push("title" to "Same episode", "severity" to "red", "episode_id" to " 77", "event_id" to "916").size)
        EpisodeKeys.current.episodeId = null
        // With the key cleared, an empty push confirms the Same episode alert was never posted
        // afterwards.
        assertNull(push().firstOrNull { it.title() == "Same episode" })
    }
}
