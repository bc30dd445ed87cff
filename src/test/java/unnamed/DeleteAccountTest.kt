/*
 * Runs the account-deletion page under Robolectric against a local ApiServer, using a real
 * AccountRepository, and drives the page through its printed node tree. repository() installs
 * AndroidKeyStoreStandIn, points the repository at the server through the base-URL system property
 * and builds it. delete() hosts the route, fills the empty text fields in order and presses the
 * delete button. await() runs the main looper until a condition holds. Each test waits for the
 * confirmation text and for SignedOut, and the @After hook stops the server and clears the
 * property.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The DeleteAccount route's page (FloatChecks.DeleteAccountScreen) deletes the signed-in account at the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeleteAccountTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own started server,
     * which stop() ends.
     */
    private val server = ApiServer(0).start()

    @After
    fun stop() {
        server.stop()
        // repository() sets this property for the whole process, so it is cleared here to keep a
        // later test from reaching a stopped server.
        System.clearProperty("caldevik.api.base_url")
    }

    /**
     * Polls done every 20 ms and idles the main looper between checks, because Robolectric's
     * paused main looper runs queued work only when told to. After 20 s it checks once more and
     * fails with the view's dump as the message.
     */
    private fun await(view: ComposeContainerView, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(view.dump(), done())
    }

    private fun repository(): AccountRepository {
        // The keystore replacement and the base URL are set before the repository is built, so its
        // endpoint and stores are created with both in place.
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        return AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
    }

    /** Opens the page, types each text into the next empty field and presses Delete account. */
    private fun delete(repo: AccountRepository, ready: String, vararg texts: String): ComposeContainerView {
        // setup() takes a plain Activity through create, start and resume, so it can host the
        // composition.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The lambda gets the composer as Any? and casts it. repo.authStatus() is read each time
        // the lambda is composed.
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            PlaceholderScreens.routeScreen(SettingsRoute.DeleteAccount, null, repo.authStatus(), repo, null, { _, _ -> kotlin.Unit }, composer as Composer, 0, 0)
        }, true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        // ready is the label that differs by account kind: the password field's label, or the
        // confirmation prompt alone.
        await(view) { view.dump().contains("Deleting is permanent") && view.dump().contains(ready) }
        for (text in texts) {
            // find matches the first field still printed with empty text. Once a field is filled
            // it no longer matches, so each text goes into the next field in tree order.
            view.root.find("TextField \"\"").type(text)
            // Waiting for the typed text keeps the next find from matching the same field again.
            await(view) { view.dump().contains("TextField \"$text\"") }
        }
        view.root.find("Button \"Delete account\"").click()
        return view
    }

    @Test
    fun thePasswordAndTheTypedConfirmationDeleteTheAccount() {
        val repo = repository()
        // A password sign-in, so the page shows a Password field before the confirmation, and the
        // two texts fill them in that order.
        runBlocking { repo.signIn("demo@caldevik.test", "demo-password") }
        val view = delete(repo, "Password", "demo-password", "DELETE")
        // The deletion must show its message and also sign the repository out. The === check
        // expects SignedOut to be a single object.
        await(view) { view.dump().contains("Deletion requested.") && repo.authStatus() === SignedOut }
        // Signing in again with the same credentials must fail, which shows the account is gone on
        // the server and not only signed out locally.
        assertTrue(runCatching { runBlocking { repo.signIn("demo@caldevik.test", "demo-password") } }.isFailure)
    }

    @Test
    fun anAccountWithoutAPasswordNeedsOnlyTheConfirmation() {
        val repo = repository()
        // A provider sign-in has no password, so the page is awaited on the confirmation prompt
        // and gets only one text.
        runBlocking { repo.signInWithProvider("google-id-token") }
        val view = delete(repo, "Type DELETE to confirm.", "DELETE")
        await(view) { view.dump().contains("Deletion requested.") && repo.authStatus() === SignedOut }
        assertFalse(view.dump().contains("Password"))
    }
}
