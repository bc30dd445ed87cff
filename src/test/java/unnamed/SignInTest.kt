/*
 * Drives the sign-in, sign-up and sign-out screens against a local API server and checks the
 * repository's auth state after each. signIn builds the repository, opens the rooms deep link
 * while signed out, types into the form and clicks the button. Each test then waits for its own
 * outcome. Every typed value is awaited in the dump before the next field is found, because the
 * next field is located as the one still empty. The repository sits in a lateinit field so the
 * tests can read its auth status after signIn returns.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signed out, the main screen's link waits on the sign-in screen (FloatChecks.SignInScreen), which signs in at the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInTest {
    private val server = ApiServer(0).start()
    /**
     * Assigned only by signIn and by the sign-up test; reading it before that throws.
     */
    private lateinit var repo: AccountRepository

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    private fun await(view: ComposeContainerView, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // Takes a condition rather than text, so tests can also wait on repository state. It keeps
        // the same 20 s deadline and 20 ms main-looper idling.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(view.dump(), done())
    }

    private fun signIn(email: String, password: String): ComposeContainerView {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            NavigationScreensKt.renderMainScreen(repo, RouteValue(RouteLinks.parseDeepLink("caldevik://rooms"), 1), composer as Composer, 0)
        }, true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        await(view) { view.dump().contains("Button \"Sign in\"") }
        // The email goes in padded with a space on each side, and the first test checks that the
        // signed-in account has none.
        view.root.find("TextField").type(" $email ")
        await(view) { view.dump().contains("TextField \" $email \"") }
        // With the email field filled, the only empty TextField left is the password's.
        view.root.find("TextField \"\"").type(password)
        await(view) { view.dump().contains("TextField \"$password\"") }
        // Returns right after the click. The outcome (success, a code prompt or an error) is left
        // to each test's own wait.
        view.root.find("Button \"Sign in\"").click()
        return view
    }

    @Test
    fun theFormSignsInWithTheTrimmedEmailAndTheLinkOpens() {
        val view = signIn("demo@caldevik.test", "demo-password")
        // Waits both for the device name and for the password field's label to leave the dump, so
        // the sign-in screen is gone.
        await(view) { view.dump().contains("Living room sensor") && !view.dump().contains("Password") }
        assertEquals("demo@caldevik.test", (repo.authStatus() as SignedInAuth).account)
    }

    @Test
    fun aTwoFactorAccountSignsInWithTheCodeItIsSent() {
        val view = signIn("totp@caldevik.test", "totp-password")
        await(view) { view.dump().contains("Button \"Verify code\"") }
        // While the code is pending, the status is still the SignedOut object itself.
        assertTrue(repo.authStatus() === SignedOut)
        // The code is read from the server for this account, so the test never needs to know it.
        view.root.find("TextField").type(server.verificationCode("totp@caldevik.test"))
        await(view) { view.dump().contains("TextField \"${server.verificationCode("totp@caldevik.test")}\"") }
        view.root.find("Button \"Verify code\"").click()
        await(view) { repo.authStatus() is SignedInAuth && view.dump().contains("Living room sensor") }
    }

    @Test
    fun aRefusedPasswordShowsTheErrorAndEnablesTheFormAgain() {
        val view = signIn("demo@caldevik.test", "wrong")
        // The regex needs the error text directly followed by the Sign in button in the dump, so
        // the form is back once the error shows.
        await(view) { Regex("Text \"That email or password doesn't match. Please try again.\"\n *Button \"Sign in\"").containsMatchIn(view.dump()) }
        assertTrue(repo.authStatus() === SignedOut)
    }

    /** The Google button is the Google sign-in (GoogleSignInAction 3): without the app's web client id it says so. */
    @Test
    fun theGoogleButtonWithoutTheAppsClientIdSaysSignInIsNotSetUp() {
        // The wrong password only serves to bring the form up and wait until it is idle again
        // before the Google button is clicked.
        val view = signIn("demo@caldevik.test", "wrong")
        await(view) { view.dump().contains("That email or password doesn't match.") }
        view.root.find("Button \"Sign in with Google\"").click()
        await(view) { view.dump().contains("Text \"Google sign-in is not set up in this app.\"") }
        assertTrue(repo.authStatus() === SignedOut)
    }

    @Test
    fun theSignOutPageSignsTheAccountOut() {
        val view = signIn("demo@caldevik.test", "demo-password")
        await(view) { repo.authStatus() is SignedInAuth }
        // A second activity shows only the sign-out route. It is fed the repository that the first
        // activity's form signed in, and a navigation callback that ignores its arguments.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            PlaceholderScreens.routeScreen(SettingsRoute.SignOut, null, repo.authStatus(), repo, null, { _, _ -> kotlin.Unit }, composer as Composer, 0, 0)
        }, true))
        val page = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        // The sign-out card (ComposableBlock 14): the session's row, then its button.
        await(page) { page.dump().contains("Text \"demo@caldevik.test\"") && page.dump().contains("Text \"Active\"") }
        // The first clickable Surface on the page is taken as the sign-out button. The wait below
        // holds until the repository reports the SignedOut object.
        page.root.find("Surface (clickable)").click()
        await(page) { repo.authStatus() === SignedOut }
    }

    @Test
    fun signUpCreatesTheAccountWhoseSignInWaitsOnItsEmailsVerification() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        repo = AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ComposeHost.setContent(activity, MemoizedLambda(1, { composer: Any?, _: Any? ->
            PlaceholderScreens.routeScreen(SettingsRoute.SignUp, null, repo.authStatus(), repo, null, { _, _ -> kotlin.Unit }, composer as Composer, 0, 0)
        }, true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeContainerView
        await(view) { view.dump().contains("Button \"Create account\"") }
        // Each value goes into the first field still empty, so the three land in the form's fields
        // in order.
        for (text in listOf("Ada", "ada@caldevik.test", "long-password")) {
            view.root.find("TextField \"\"").type(text)
            await(view) { view.dump().contains("TextField \"$text\"") }
        }
        view.root.find("Button \"Create account\"").click()
        await(view) { view.dump().contains("Account created. Check your email to verify it.") }
        view.root.find("Button \"I have an account\"").click()
        await(view) { view.dump().contains("Button \"Sign in\"") }
        // Nothing is typed on the sign-in form, so this sign-in uses the email and password just
        // entered at sign-up.
        view.root.find("Button \"Sign in\"").click()
        // Signed in, the backend says the address is not verified yet: the app shell's banner asks for its code.
        await(view) { repo.authStatus() is SignedInAuth && repo.verificationRequired.value }
        assertEquals("ada@caldevik.test", repo.unverifiedEmail.value)
    }
}
