/*
 * Drives an episode deep link end to end against a local ApiServer. The test signs in, opens
 * episode 12, and starts and stops tracking while checking the one notification that tracking
 * posts. It then taps a label and confirms it both on screen and through a direct authenticated
 * GET of the episode's observations. The nested await polls StartApp.settle until the screen dump
 * matches, so each UI step must be awaited before the next act.
 */
package com.caldevik.app

import android.app.NotificationManager
import com.caldevik.stub.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The episode screen of a link (its header bar) against the API server stand-in: tracking started and
 * stopped from its tracking section, and a label reported from its label offer.
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeTrackingLabelTest {
    /**
     * Built with the test instance, and JUnit makes one instance per test method, so each test
     * gets its own server.
     */
    private val server = ApiServer(0).start()

    @After
    fun stop() {
        server.stop()
        // Cleared so that a later test in the same process does not read the base URL of this
        // stopped server.
        System.clearProperty("caldevik.api.base_url")
    }

    @Test
    fun trackingStartsAndStopsAndALabelIsReported() {
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        StartApp.signIn()
        val activity = StartApp.launch(StartApp.intent("caldevik://episode?id=12")).get()
        // Settles repeatedly for up to 20 s until text is on screen and absent, if given, is not.
        // On timeout the assertion message is the whole screen dump.
        fun await(text: String, absent: String? = null) {
            val deadline = System.currentTimeMillis() + 20_000
            fun shown() = StartApp.screen(activity).let { it.contains(text) && (absent == null || !it.contains(absent)) }
            while (!shown() && System.currentTimeMillis() < deadline) StartApp.settle(activity)
            assertTrue(StartApp.screen(activity), shown())
        }
        // The shadow of the notification manager lists what the app has posted, so tracking's
        // notification can be counted.
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

        await("Button \"Track this episode\"")
        StartApp.act(activity, "click:Track this episode")
        await("Text \"Tracking this episode.\"")
        // single() fails on zero or on several notifications, so tracking must have posted exactly
        // one.
        assertEquals("Stuffy air in the living room", notifications.allNotifications.single().extras.getString("android.title"))
        StartApp.act(activity, "click:Stop tracking")
        // Waiting for the button alone could pass while the tracking text is still shown, so both
        // conditions are checked.
        await("Button \"Track this episode\"", absent = "Tracking this episode.")
        assertEquals(0, notifications.allNotifications.size)

        StartApp.act(activity, "click:Opened a window")
        await("Text \"Your label was recorded.\"")
        val connection = URL(server.baseUrl() + "/v1/mobile/episodes/12/observations").openConnection() as HttpURLConnection
        // Uses the signed-in app's own token, so the query reads the same account that the app
        // wrote to.
        connection.setRequestProperty("Authorization", "Bearer " + (RuntimeEnvironment.getApplication() as CaldevikApplication).getAppScope().session.getAccessToken())
        val observation = (Json.parseToJsonElement(connection.inputStream.reader().readText()) as JsonObject)["observations"] as JsonArray
        assertEquals("opened_window", ((observation.single() as JsonObject)["action_type"])!!.jsonPrimitive.content)
        // The episode now lists the report.
        await("Row \"opened_window. ")
    }
}
