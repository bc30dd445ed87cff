/*
 * Composes the AppExperience settings route on a Robolectric activity and drives its rows through
 * the dumped UI tree. rowOf searches the tree depth first for a Row whose label begins with a
 * title. switchOf takes the first Switch among that row's children. The test reads the switches'
 * defaults, clicks each row and lets the main looper run. It then checks the values written to two
 * SharedPreferences files and that the switches follow them. The route callback records every
 * route the page asks to open, so the last step can check that only Alerts was requested.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AppExperience route's page (CommonUi.SettingsAppExperienceSection): its toggles store the preferences, its alerts row opens Alerts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppExperienceTest {
    /** The row that shows title. */
    private fun rowOf(node: UiNode, title: String): UiNode? =
        if (node.kind == "Row" && node.label().startsWith(title)) node else node.children.firstNotNullOfOrNull { rowOf(it, title) }

    /**
     * Throws when no row has the title or the row holds no Switch, so a renamed row fails the test
     * at once.
     */
    private fun switchOf(node: UiNode, title: String): UiNode = rowOf(node, title)!!.children.first { it.kind == "Switch" }

    @Test
    fun theTogglesStoreThePreferencesAndTheAlertsRowOpensAlerts() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Collects, in order, the routes the page's navigation callback receives.
        val opened = ArrayList<Any?>()
        com.caldevik.stub.AndroidKeyStoreStandIn.install()
        val repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            PlaceholderScreens.routeScreen(SettingsRoute.AppExperience, null, SignedOut, repo, null, { route, _ -> opened.add(route); kotlin.Unit }, composer as Composer, 0, 0)
        }, true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        shadowOf(Looper.getMainLooper()).idle()
        // The defaults before any click are haptics on and reduce motion off.
        assertEquals(view.dump(), "Switch \"on\"", switchOf(view.root, "Haptics").toString().trim())
        assertEquals(view.dump(), "Switch \"off\"", switchOf(view.root, "Reduce motion").toString().trim())
        // A click on the whole row is enough to flip each preference.
        rowOf(view.root, "Reduce motion")!!.click()
        rowOf(view.root, "Haptics")!!.click()
        // The clicks take effect on the main looper; without idling, the reads below could see the
        // old values.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.getSharedPreferences("caldevik.motion", Context.MODE_PRIVATE).getBoolean("caldevik.motion.reduced", false))
        // Haptics is read with a default of true, so only a stored false passes.
        assertTrue(!app.getSharedPreferences("caldevik.haptics", Context.MODE_PRIVATE).getBoolean("caldevik.haptics.enabled", true))
        // The preference listeners bring the stored values back into the page's switches.
        assertEquals(view.dump(), "Switch \"on\"", switchOf(view.root, "Reduce motion").toString().trim())
        assertEquals(view.dump(), "Switch \"off\"", switchOf(view.root, "Haptics").toString().trim())
        view.root.find("Alerts, summaries and quiet hours").click()
        // Exactly one navigation happened, to Alerts; the toggle rows opened nothing.
        assertEquals(listOf(SettingsRoute.Alerts), opened)
    }
}
