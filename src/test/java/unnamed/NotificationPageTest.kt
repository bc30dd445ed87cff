/*
 * Robolectric tests that drive the notification settings page against a local ApiServer stub. Each
 * test signs in an AccountRepository pointed at the stub through a JVM-wide system property,
 * renders the main screen at the settings deep link, and clicks through to the page. It then flips
 * switches and polls the stub's preferences endpoint over HTTP until the stored JSON changes.
 * await keeps the main looper running while polling, and stop tears down the server and the
 * property after each test.
 */
package unnamed

import android.app.Activity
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

/** The notification settings page (NotificationPageContent), opened from the settings screen's notifications row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationPageTest {
    /**
     * Declared var because the failed-save test stops this server and starts a new one on the same
     * port; the port actually used is read back from baseUrl().
     */
    private var server = ApiServer(0).start()

    @After
    fun stop() {
        server.stop()
        // The property is global to the JVM, so clearing it keeps a later test from reaching a
        // stopped server.
        System.clearProperty("caldevik.api.base_url")
    }

    /**
     * The loop idles the main looper so queued UI work runs, and sleeps 20 ms so background HTTP
     * calls can progress. It gives up after 20 seconds, and the final assert prints the view tree
     * as its failure message.
     */
    private fun await(view: ComposeContainerView, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(view.dump(), done())
    }

    private fun preferences(repo: AccountRepository): String =
        (java.net.URL(server.baseUrl() + "/v1/mobile/preferences").openConnection() as java.net.HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer " + repo.session.getAccessToken())
            inputStream.reader().readText()
        }

    /** The row that holds the significant-changes switch. */
    private fun significantRow(node: UiNode): UiNode? =
        if (node.kind == "Row" && node.label().startsWith("Significant changes only")) node
        else node.children.firstNotNullOfOrNull { significantRow(it) }

    /** The row of the switch titled title. */
    private fun switchRow(node: UiNode, title: String): UiNode? =
        if (node.kind == "Row" && node.label().startsWith(title) && node.children.any { it.kind == "Switch" }) node
        else node.children.firstNotNullOfOrNull { switchRow(it, title) }

    private fun signedIn(): AccountRepository {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        // signIn suspends, so runBlocking waits until the stub has answered and the session holds
        // the token that preferences() sends.
        runBlocking { repo.signIn("demo@caldevik.test", "demo-password") }
        return repo
    }

    /**
     * Kept so the channel test can pause and resume the same activity; it is set only once page
     * has run.
     */
    private lateinit var host: org.robolectric.android.controller.ActivityController<Activity>

    private fun page(repo: AccountRepository): ComposeContainerView {
        host = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = host.get()
        // The deep link must parse, otherwise !! fails the test before anything renders.
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            NavigationScreensKt.renderMainScreen(repo, RouteValue(RouteLinks.parseDeepLink("caldevik://settings")!!, 1), composer as Composer, 0)
        }, true))
        // The Compose view is expected as the first child of the content frame; the cast fails
        // otherwise.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        // Waits for the notifications row's subtitle, clicks it, and then waits for text that only
        // the notification page shows.
        await(view) { view.dump().contains("Alerts, summaries and quiet hours") }
        view.root.find("Alerts, summaries and quiet hours").click()
        await(view) { view.dump().contains("Significant changes only") }
        return view
    }

    @Test
    fun theNotificationsRowOpensThePageAndASwitchSavesThePreference() {
        val repo = signedIn()
        val view = page(repo)
        listOf("Choose what the app tells you, and when", "Push notifications", "Quiet hours", "Rest override", "Routine notifications")
            .forEach { assertTrue(view.dump(), view.dump().contains(it)) }
        // The flag must not already be true, otherwise the await below would pass without the
        // click saving anything.
        assertFalse(preferences(repo), preferences(repo).contains("\"decision_change_only\":true"))
        // The page loads the account's preferences as it opens; an edit before that only shows the loading message.
        await(view) { repo.prefsChanged.value != null }
        // One more idle lets the page recompose with the loaded preferences before the switch is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle()
        significantRow(view.root)!!.children.first { it.kind == "Switch" }.click()
        await(view) { preferences(repo).contains("\"decision_change_only\":true") }
    }

    /** A save keeps what the draft does not manage, mirrors quiet hours into rest, and drops the summary's time once it is off. */
    @Test
    fun aSaveKeepsUnmanagedFieldsAndMirrorsQuietHoursIntoRest() {
        val repo = signedIn()
        (java.net.URL(server.baseUrl() + "/v1/mobile/preferences").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            setRequestProperty("Authorization", "Bearer " + repo.session.getAccessToken())
            // Seeds fields the page does not edit, such as temp_unit and the quiet-hours days, so
            // the test can check that a save keeps them.
            outputStream.write("""{"temp_unit": "c", "push_enabled": true, "quiet_hours": {"enabled": false, "start": "22:00", "end": "07:00", "days": "weekends"},
                "rest": {"enabled": false, "start": "22:00", "end": "07:00"}, "summaries": {"enabled": true, "time": "08:00"}}""".toByteArray())
            assertTrue(responseCode < 300)
        }
        val view = page(repo)
        await(view) { repo.prefsChanged.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        fun saved() = kotlinx.serialization.json.Json.parseToJsonElement(preferences(repo)) as kotlinx.serialization.json.JsonObject
        switchRow(view.root, "Quiet hours")!!.children.first { it.kind == "Switch" }.click()
        await(view) { saved()["quiet_hours"].toString().contains("\"enabled\":true") }
        assertTrue(saved().toString(), saved()["quiet_hours"].toString().contains("\"days\":\"weekends\""))
        assertTrue(saved().toString(), saved()["rest"].toString().contains("\"enabled\":true"))
        switchRow(view.root, "Daily summary")!!.children.first { it.kind == "Switch" }.click()
        // An exact comparison, so the summaries object must hold only enabled false, with its time
        // key gone.
        await(view) { saved()["summaries"].toString() == "{\"enabled\":false}" }
    }

    /** The push switch's edit (a DeferredActionRunner) records the flag, off and on again. */
    @Test
    fun thePushSwitchSavesItsFlagBothWays() {
        val repo = signedIn()
        val view = page(repo)
        await(view) { repo.prefsChanged.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        fun push() = switchRow(view.root, "Push notifications")!!.children.first { it.kind == "Switch" }
        push().click()
        // Checks both the stored flag and the switch's shown state before flipping it back.
        await(view) { preferences(repo).contains("\"push_enabled\":false") && push().label() == "off" }
        push().click()
        await(view) { preferences(repo).contains("\"push_enabled\":true") }
    }

    /** A channel turned off in the system settings gets its row on return, whose action opens that channel's settings. */
    @Test
    fun aChannelTurnedOffGetsARowThatOpensItsSettings() {
        val repo = signedIn()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The permission is granted before rendering, and the channel is created only after the
        // first render, so its row is absent at first. IMPORTANCE_NONE marks the channel as off,
        // and pause().resume() stands for the user returning from system settings.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val view = page(repo)
        assertFalse(view.dump(), view.dump().contains("Alerts channel"))
        app.getSystemService(android.app.NotificationManager::class.java)!!
            .createNotificationChannel(android.app.NotificationChannel("caldevik_alerts", "Alerts", android.app.NotificationManager.IMPORTANCE_NONE))
        host.pause().resume()
        await(view) { view.dump().contains("Air quality alerts are turned off") }
        view.root.find("Open channel settings").click()
        // Robolectric records started intents; the test checks the channel-settings action and the
        // channel id extra.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, intent.action)
        assertEquals("caldevik_alerts", intent.getStringExtra(android.provider.Settings.EXTRA_CHANNEL_ID))
    }

    /** The page's prompt (ResultLauncher) reports the notification permission once the system answers it, not before. */
    @Test
    fun thePermissionPromptReportsOnceTheSystemAnswers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<Any?>()
        ResultLauncher(activity, DeviceScreens(3), Action1 { results.add(it) }).request("android.permission.POST_NOTIFICATIONS")
        // Nothing is reported while the request is still unanswered.
        assertEquals(listOf<Any?>(), results)
        shadowOf(activity.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The answer as MainActivity.onRequestPermissionsResult hands it on.
        PermissionLauncher.deliver(activity, shadowOf(activity).lastRequestedPermission.requestCode, intArrayOf(0))
        assertEquals(listOf<Any?>(true), results)
    }

    /** A save that fails shows so with a retry, which sends the draft again. */
    @Test
    fun aFailedSaveOffersARetryThatSendsTheDraftAgain() {
        val repo = signedIn()
        // The boot's load of the settings done first, the page's own load is the one awaited: none lands after the failed save.
        runBlocking { repo.refreshBoot() }
        // Cleared so the await below waits for the page's own load and not the boot's.
        repo.prefsChanged.value = null
        val view = page(repo)
        await(view) { repo.prefsChanged.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The port is kept so the restarted stub answers at the same base URL. Stopping the server
        // first makes the save fail.
        val port = java.net.URL(server.baseUrl()).port
        server.stop()
        significantRow(view.root)!!.children.first { it.kind == "Switch" }.click()
        await(view) { view.dump().contains("Button \"Retry\"") }
        server = ApiServer(port).start()
        // Signs in again, so the retry and preferences() run with a session obtained from the
        // restarted stub.
        runBlocking { repo.signIn("demo@caldevik.test", "demo-password") }
        view.root.find("Retry").click()
        await(view) { view.dump().contains("Saved") }
        assertTrue(preferences(repo), preferences(repo).contains("\"decision_change_only\":true"))
    }
}
