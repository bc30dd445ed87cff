/*
 * Renders the Air screen on a Robolectric activity, fed by the ApiServer, and checks the texts
 * shown once the boot's outdoor data has aged. The repository signs in and fetches the boot over
 * HTTP. The screen is then composed with a clock 31 minutes past the moment the boot was received.
 * After the main looper runs, the Compose tree is dumped as text and searched for the paused badge
 * and copy, and for the values that must be absent. A base URL system property points the
 * repository at the server, and it is cleared after each test.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Air screen's rule for old outdoor air: past its time to live the cards pause (AirPresentation, AirIntelKind's order). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AirRulesTest {
    private val server = ApiServer(0).start()

    /**
     * Stops the server and drops the property, so no later test sends requests to this test's
     * address.
     */
    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    @Test
    fun outdoorAirPastItsTimeToLivePausesTheCards() {
        AndroidKeyStoreStandIn.install()
        // Set before the repository and its ApiEndpoint are built.
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        val boot = runBlocking {
            repo.signIn("demo@caldevik.test", "demo-password")
            repo.refreshBoot()
        }
        // This is 31 minutes after the boot arrived, a time the assertions expect to be past the
        // outdoor data's time to live.
        val later = repo.bootReceivedAt!!.plus(Duration.ofMinutes(31))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            MiscScreens.airScreen(repo, boot, later, composer as Composer, 0, 0)
        }, true))
        // Running the queued main-looper work lets composition finish before the tree is dumped.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView).dump()
        // The data is old: the badge says so, the intel card pauses (its title and copy, no rows), the conditions withhold their values.
        listOf("Text \"NOT CURRENT\"", "Text \"NO OUTDOOR SIGNAL\"", "Text \"Nothing outdoors calls for a change right now.\"",
            "Text \"The outdoor data is old. Refresh to see the air now.\"").forEach { assertTrue(screen, screen.contains(it)) }
        // 22 is the outdoor AQI the server returns; like the trend and the forecast, it must not
        // be shown.
        listOf("Trend", "Text \"22\"", "Cloudy", "Check the forecast").forEach { assertFalse(screen, screen.contains(it)) }
    }
}
