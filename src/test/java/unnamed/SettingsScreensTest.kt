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

/** The settings screen's rows drawn by SettingsScreens (ToggleRow, SettingsItem, SettingsSections), each opening its route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsScreensTest {
    private val server = ApiServer(0).start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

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

    /** The first row that holds text, clickable or not. */
    private fun rowWith(node: UiNode, text: String): UiNode? =
        if (node.kind == "Row" && node.label().contains(text)) node else node.children.firstNotNullOfOrNull { rowWith(it, text) }

    /** What node and those below it paint (its images and icons). */
    private fun painted(node: UiNode): List<BorderStyle.Painted> =
        node.modifier.elements().filterIsInstance<BorderStyle.Painted>() + node.children.flatMap { painted(it) }

    /** The settings route of the stand-in's demo user, signed in. */
    private fun settings(): Pair<AccountRepository, ComposeContainerView> {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        runBlocking { repo.signIn("demo@caldevik.test", "demo-password") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            NavigationScreensKt.renderMainScreen(repo, RouteValue(RouteLinks.parseDeepLink("caldevik://settings")!!, 1), composer as Composer, 0)
        }, true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        await(view, "Devices: 1")
        return repo to view
    }

    @Test
    fun theDevicesRowOpensADevicesSettings() {
        val (_, view) = settings()
        row(view.root, "Devices: 1")!!.click()
        // The device list, its device's settings (SettingsSections) and their quiet-hours page.
        await(view, "Living room sensor")
        row(view.root, "Living room sensor")!!.click()
        await(view, "Dim the sensor at night.")
        row(view.root, "Dim the sensor at night.")!!.click()
        // Its six rows, disconnected: each shows why it can't change now, the levels their ranges.
        await(view, "Row \"Volume, Unavailable while disconnected, 0–10\"")
        view.root.find("Back").click()
        await(view, "Air index, language and sound.")
        row(view.root, "Air index, language and sound.")!!.click()
        await(view, "Row \"Language, Unavailable while disconnected, Unavailable\"")
    }

    /** A device's room row opens the catalog's rooms; the one picked is saved as the device's placement, which its row then shows. */
    @Test
    fun aDevicesRoomRowPlacesItInTheRoomPicked() {
        val (repo, view) = settings()
        row(view.root, "Devices: 1")!!.click()
        await(view, "Living room sensor")
        row(view.root, "Living room sensor")!!.click()
        await(view, "Where the sensor is placed.")
        row(view.root, "Room")!!.click()
        await(view, "Button \"Residential: Kitchen\"")
        view.root.find("Button \"Residential: Kitchen\"").click()
        fun placement() = (java.net.URL(server.baseUrl() + "/v1/mobile/devices/12/placement").openConnection() as java.net.HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer " + repo.session.getAccessToken())
            if (responseCode == 200) inputStream.reader().readText() else ""
        }
        val deadline = System.currentTimeMillis() + 20_000
        while (!placement().contains("\"room_slug\":\"kitchen\"") && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(placement(), placement().contains("\"setup_taxonomy\":{\"setting_slug\":\"residential\",\"room_slug\":\"kitchen\""))
        // The picker closed, and the boot fetched again names the room.
        await(view, "Text \"Kitchen\"")
        assertTrue(view.dump(), !view.dump().contains("Residential: Kitchen"))
    }

    /** The Devices row's icons leave alignment and alpha at their defaults: centred and opaque. */
    @Test
    fun aRowsIconsAreCentredAndOpaque() {
        val icons = painted(rowWith(settings().second.root, "Devices: 1")!!)
        assertEquals(2, icons.size)
        icons.forEach {
            assertEquals(WindowBoundsProvider.Center, it.alignment)
            assertEquals(1.0F, it.alpha, 0.0F)
        }
    }

    /** The About logo's image call leaves alignment and content scale to their defaults: centred, fit. */
    @Test
    fun theAboutLogoIsCentredAndFit() {
        val (_, view) = settings()
        await(view, "Version 1.0.3-debug")
        val logo = painted(rowWith(view.root, "Version 1.0.3-debug")!!).single()
        assertEquals(WindowBoundsProvider.Center, logo.alignment)
        assertEquals(ContentScales.FIT, logo.contentScale)
    }
}
