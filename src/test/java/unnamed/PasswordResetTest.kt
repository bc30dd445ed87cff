/*
 * Renders the Forgot route's screen in a Robolectric activity and drives it through its text dump.
 * It checks either that a reset request reaches the local API server or that a failure is shown.
 * forgotForm builds a repository against the given base URL, composes the route screen and waits
 * for the button. It then types an email padded with spaces, waits for the field to show it and
 * clicks. await pumps the main looper between checks, because recomposition and the request's
 * result are delivered there.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Forgot route's password-reset form (PasswordResetContent) asking the API server stand-in for a reset link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordResetTest {
    private val server = ApiServer(0).start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    private fun await(view: ComposeContainerView, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Idling the main looper lets pending recomposition and results run; without it the
            // dump would not change.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The view dump is the failure message, so a timeout shows what the screen held.
        assertTrue(view.dump(), done())
    }

    private fun forgotForm(baseUrl: String): ComposeContainerView {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", baseUrl)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            PlaceholderScreens.routeScreen(SettingsRoute.Forgot, null, repo.authStatus(), repo, null, { _, _ -> kotlin.Unit }, composer as Composer, 0, 0)
        }, true))
        // The composed content sits in the first child of the activity's content view.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        await(view) { view.dump().contains("Send reset link") }
        view.root.find("TextField").type(" demo@caldevik.test ")
        // Waits until the field shows the typed text, spaces included, before the click below acts
        // on it.
        await(view) { view.dump().contains("TextField \" demo@caldevik.test \"") }
        view.root.find("Send reset link").click()
        return view
    }

    @Test
    fun theFormSendsTheTrimmedEmailForAResetLink() {
        val view = forgotForm(server.baseUrl())
        // The token is looked up under the address without spaces, so finding one shows the form
        // sent the trimmed email.
        await(view) { server.resetToken("demo@caldevik.test") != null }
        assertNotNull(server.resetToken("demo@caldevik.test"))
    }

    @Test
    fun aFailedRequestShowsTheErrorAndEnablesTheFormAgain() {
        // Stopping the server before the form is built leaves the base URL pointing at a port
        // where nothing answers.
        server.stop()
        val view = forgotForm(server.baseUrl())
        // The regex needs the error text directly followed by the button in the dump, showing the
        // error appeared and the button is back.
        await(view) { Regex("Text \"The reset link could not be sent.\"\n *Button \"Send reset link\"").containsMatchIn(view.dump()) }
    }
}
