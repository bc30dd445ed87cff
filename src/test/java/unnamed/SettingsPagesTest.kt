/*
 * Robolectric tests that render single settings routes through PlaceholderScreens.routeScreen with
 * a signed-in repository whose boot data was refreshed. Navigation requests are recorded into a
 * list instead of being performed. The tests check shown text, the pairing target, and that the
 * removed-devices icon's path stays inside its viewport. One stub server serves each test and is
 * stopped afterwards.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** FloatChecks.kt's settings pages (FloatChecksSettingsPages.kt) on the API server stand-in's home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsPagesTest {
    private val server = ApiServer(0).start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    /**
     * Polls the view dump for text, running the main looper and sleeping 20 ms per round, for up
     * to 20 seconds.
     */
    private fun await(view: ComposeContainerView, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!view.dump().contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(view.dump(), view.dump().contains(text))
    }

    /** The clickable row that holds text. */
    private fun row(node: UiNode, text: String): UiNode? =
        if (node.kind == "Row" && node.clickHandler() != null && node.label().contains(text)) node
        else node.children.firstNotNullOfOrNull { row(it, text) }

    private fun signedIn(): AccountRepository {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        // refreshBoot runs after signIn, so mobileBoot() already holds the home's devices when
        // show renders.
        runBlocking {
            repo.signIn("demo@caldevik.test", "demo-password")
            repo.refreshBoot()
        }
        return repo
    }

    private fun show(repo: AccountRepository, route: SettingsRoute, opened: MutableList<Any?>): ComposeContainerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The navigation callback appends the target and then the argument, so opened[0] is the
        // first target requested.
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            PlaceholderScreens.routeScreen(route, repo.mobileBoot(), repo.authStatus(), repo, null, { target, argument -> opened.add(target); opened.add(argument) },
                composer as Composer, 0, 0)
        }, true))
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
    }

    @Test
    fun theDevicesPageCountsTheHomesDevicesAndOpensPairing() {
        val repo = signedIn()
        val opened = mutableListOf<Any?>()
        val view = show(repo, SettingsRoute.SettingsDevices, opened)
        await(view, "1 device available")
        await(view, "Living room sensor")
        // Its setup section: the device rows, the first pairing a new sensor.
        row(view.root, "Pair a new sensor")!!.click()
        // Idling lets the click's callback run before the assertion reads opened.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SettingsRoute.Pairing, opened[0])
    }

    /** The removed-devices row's icon, built on the devices page's first draw: each point its path reaches lies in its 24 by 24 viewport. */
    @Test
    fun theRemovedDevicesIconStaysInItsViewport() {
        // Waiting for the row ensures the page has drawn, so MapUtil.cachedIcon has been built.
        await(show(signedIn(), SettingsRoute.SettingsDevices, mutableListOf()), "Removed devices")
        var x = 0f
        var y = 0f
        for (node in (MapUtil.cachedIcon as VectorIcon).paths[0].nodes) {
            // Each node is a command letter followed by comma-separated numbers; empty pieces are
            // dropped so that stray commas do not break toFloat.
            val v = node.drop(1).split(",").filter { it.isNotEmpty() }.map { it.toFloat() }
            // Tracks the pen's end point only, not the control points. For example, from (2,3),
            // "c1,1,2,2,4,5" adds 4 and 5 to reach (6,8). Commands not listed leave the pen where
            // it is.
            when (node[0]) {
                'M', 'L', 'C' -> { x = v[v.size - 2]; y = v.last() }
                'c' -> { x += v[4]; y += v[5] }
                'H' -> x = v[0]
                'h' -> x += v[0]
                'V' -> y = v[0]
                'v' -> y += v[0]
            }
            // The check runs after every node, so the first point outside 0 to 24 is named in the
            // failure message.
            assertTrue("$node reaches $x,$y", x in 0f..24f && y in 0f..24f)
        }
    }
}
