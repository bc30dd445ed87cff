package com.caldevik.app

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.caldevik.stub.ApiServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import unnamed.SignedInAuth

/**
 * The home-location page (opened from Today's set-location chip), the privacy page, the removed
 * devices and the sign-in screen's e-mail verification, each opened as a user would and acting on
 * the API server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRowPagesTest {
    /**
     * Port 0 lets ApiServer take a free port. JUnit makes a new instance for each test method, so
     * each test gets a server of its own.
     */
    private val server = ApiServer(0).start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    /** A step as a user takes it (StartApp's start.steps), then the screen settles. */
    private fun act(activity: MainActivity, step: String) {
        StartApp.act(activity, step)
        StartApp.settle(activity)
    }

    private fun await(activity: MainActivity, text: String, absent: String? = null) {
        val end = System.currentTimeMillis() + 10_000
        // Because && binds tighter than ||, the loop goes on while the text is missing or, when
        // absent is given, while that text still shows. It ends at the first screen that meets
        // both conditions, or after ten seconds.
        while ((!StartApp.screen(activity).contains(text) || absent != null && StartApp.screen(activity).contains(absent)) && System.currentTimeMillis() < end) {
            StartApp.settle(activity)
        }
        // The screen dump is the failure message, so a timeout prints what was shown instead of a
        // bare false.
        assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains(text) && (absent == null || !StartApp.screen(activity).contains(absent)))
    }

    private fun start(link: String, signedIn: Boolean = true): MainActivity {
        // The base URL is set before signing in and launching, as both go through the app's client
        // to this server.
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        if (signedIn) StartApp.signIn()
        return StartApp.launch(StartApp.intent(link)).get()
    }

    /**
     * getAppScope gives the application's one AccountRepository (StartApplicationTest checks that
     * it is the same instance each time), so calls made here see the session the UI uses.
     */
    private fun repository() = (RuntimeEnvironment.getApplication() as CaldevikApplication).getAppScope()

    /** A call to the stand-in as the signed-in account makes it. */
    private fun call(method: String, path: String, body: String? = null): Pair<Int, String> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The session's current access token makes the request as the signed-in account, so the
        // answers reflect what the UI changed.
        connection.setRequestProperty("Authorization", "Bearer " + repository().session.getAccessToken())
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.write(body.toByteArray())
        }
        // HttpURLConnection throws on inputStream for codes of 400 and up, so their body is read
        // from errorStream instead. Either way, the code and the body text come back as a pair.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to String(stream.readAllBytes())
    }

    /**
     * Reads the first entry of the devices array that the removed-devices endpoint returns; the
     * tests check its claim_blocked flag.
     */
    private fun removed(): JSONObject = JSONObject(call("GET", "/v1/mobile/removed-devices").second).getJSONArray("devices").getJSONObject(0)

    @Test
    fun thePrivacyRowOpensThePageWhoseDeletionRowRefusesAWrongPassword() {
        val activity = start("caldevik://settings")
        await(activity, "Text \"Support and privacy\"")
        act(activity, "click:Row \"Privacy, Your data and your account, Review\" (clickable)")
        await(activity, "Text \"Account removal\"")
        act(activity, "click:Row \"Delete account, Remove your account and its data, Final\" (clickable)")
        await(activity, "Text \"Deleting is permanent\"")
        // The first step fills the first field that shows empty text. Once that field shows
        // wrong-password, the same target matches the next empty field, so the two steps fill the
        // fields in screen order.
        act(activity, "type:TextField \"\"=wrong-password")
        await(activity, "TextField \"wrong-password\"")
        act(activity, "type:TextField \"\"=DELETE")
        await(activity, "TextField \"DELETE\"")
        act(activity, "click:Button \"Delete account\"")
        await(activity, "That email or password doesn")
        // The refused deletion must leave the session signed in.
        assertTrue(repository().authStatus() is SignedInAuth)
    }

    @Test
    fun aProtectedDeviceShowsItsHistoryAndIsReleasedThenReadyToAddAgain() {
        val activity = start("caldevik://settings")
        act(activity, "click:Row \"Removed devices, Sensors removed from this home, Review\" (clickable)")
        await(activity, "Text \"Lost or stolen · ")
        act(activity, "click:Bedroom sensor")
        await(activity, "Text \"2 readings · 24 hours · ")
        assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains("Chart \"CO₂ chart of 2 readings, latest 870 ppm\""))
        act(activity, "click:Text \"Humidity\" (clickable)")
        await(activity, "Text \"Latest Humidity: 50 %\"")
        act(activity, "click:Release protection")
        await(activity, "Text \"Release the sensor\"")
        act(activity, "click:Button \"Release\"")
        // The wait also requires the dialog's title to be gone, so it ends only once the release
        // has closed the dialog.
        await(activity, "Text \"Protected\"", absent = "Release the sensor")
        // The server itself must now record the lock as released, not only the page.
        assertEquals(false, removed().getBoolean("claim_blocked"))
        // Row "Refresh is an open-ended prefix, so it matches the refresh row whatever its
        // remaining text. Reloading the list then shows the device as reserved, with no release
        // action left.
        act(activity, "click:Row \"Refresh")
        await(activity, "Text \"Reserved for you\"", absent = "Release protection")
    }

    @Test
    fun aHistoryThatCannotBeFetchedShowsTheFailureWithARetry() {
        val activity = start("caldevik://settings")
        act(activity, "click:Row \"Removed devices, Sensors removed from this home, Review\" (clickable)")
        await(activity, "Text \"Lost or stolen · ")
        // The backend goes away once the list is in: the history's fetch fails.
        server.stop()
        act(activity, "click:Bedroom sensor")
        await(activity, "Text \"History could not be loaded\"")
        // The failure must show a Retry and no chart at all.
        assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains("Text \"Retry\"") && !StartApp.screen(activity).contains("Chart"))
    }

    @Test
    fun aReleaseTheStandInRefusesKeepsTheDialogWithItsReason() {
        val activity = start("caldevik://settings")
        act(activity, "click:Row \"Removed devices, Sensors removed from this home, Review\" (clickable)")
        await(activity, "Row \"Release protection")
        act(activity, "click:Release protection")
        await(activity, "Text \"Release the sensor\"")
        // The lock is released elsewhere first: the page's release is refused.
        assertEquals(200, call("POST", "/v1/devices/7/claim-lock/release", "{\"binding_id\": 2}").first)
        act(activity, "click:Button \"Release\"")
        // The reason shown is the server's own refusal for a lock that no longer exists.
        await(activity, "Text \"The device has no claim lock.\"")
        assertTrue(StartApp.screen(activity).contains("Release the sensor"))
    }

    @Test
    fun theShellsBannerVerifiesTheSignedInAddressByTheCodeAfterAWrongOneAndANewOne() {
        // signedIn = false leaves the app on the sign-in screen, so the sign-in goes through the
        // UI with an account other than the demo user.
        val activity = start("caldevik://settings", signedIn = false)
        await(activity, "Button \"Sign in\"")
        act(activity, "type:TextField=new@caldevik.test")
        act(activity, "type:TextField \"\"=new-password")
        act(activity, "click:Button \"Sign in\"")
        await(activity, "Text \"Verify your e-mail\"")
        // The account counts as signed in although its address is not yet verified; verification
        // follows from the banner.
        assertTrue(repository().authStatus() is SignedInAuth)
        act(activity, "click:Surface (clickable)")
        await(activity, "Button \"Send a new code\"")
        act(activity, "click:Button \"Send a new code\"")
        await(activity, "Text \"A new code is on its way.\"")
        // The code is read only after the new one was sent, so it is the replacement the server
        // now holds for this address.
        val code = server.verificationCode("new@caldevik.test")
        // The seeded code was replaced: it is refused.
        act(activity, "type:TextField \"\"=482913")
        act(activity, "click:Button \"Verify code\"")
        await(activity, "Text \"That link or code is no longer valid.\"")
        // The field now shows the refused code, so the target names that text to type the valid
        // code into the same field.
        act(activity, "type:TextField \"482913\"=$code")
        act(activity, "click:Button \"Verify code\"")
        // The account line shows and the verification prompt is gone, so the verified state has
        // reached the screen.
        await(activity, "Text \"Account: new@caldevik.test\"", absent = "Verify your e-mail")
        assertTrue(StartApp.screen(activity), !StartApp.screen(activity).contains("Button \"Verify code\""))
    }

    private fun openFromToday(): MainActivity {
        val activity = start("caldevik://today")
        // Waiting for the chip first matters, because act throws when nothing on the screen shows
        // the target.
        await(activity, "Text \"Set location\" (clickable)")
        act(activity, "click:Text \"Set location\" (clickable)")
        await(activity, "Text \"Where is your home?\"")
        return activity
    }

    /** The home's location as the stand-in keeps it. */
    private fun saved(): JSONObject = JSONObject(call("GET", "/v1/mobile/home-location").second)

    @Test
    fun theApproximateLocationSavedEndsTodaysBanner() {
        val activity = openFromToday()
        act(activity, "click:Button \"Use my approximate location\"")
        await(activity, "Text \"Found: Oslo, Norway\"")
        act(activity, "click:Button \"Save as home\"")
        await(activity, "Text \"Home location saved: Oslo, Norway\"")
        // The approximate location is stored with source ip.
        assertEquals("ip", saved().getString("location_source"))
        act(activity, "click:Box \"Today\" (clickable)")
        // Back on Today, the home air summary replaces the set-location chip, so the wait also
        // requires the chip to be gone.
        await(activity, "Text \"Home air: Good (82.0)\"", absent = "Set location")
    }

    @Test
    fun aSearchFindsNoPlaceOrThePlacePickedWhichIsSaved() {
        val activity = openFromToday()
        act(activity, "click:Button \"Search for a place\"")
        act(activity, "type:TextField=Atlantis")
        await(activity, "Text \"No places found.\"")
        act(activity, "type:TextField=berg")
        // The wait requires No places found. to be gone too, so it cannot pass on the earlier
        // query's result.
        await(activity, "Button \"Bergen, Norway\"", absent = "No places found.")
        act(activity, "click:Button \"Bergen, Norway\"")
        await(activity, "Text \"The place you picked.\"")
        act(activity, "click:Button \"Save as home\"")
        await(activity, "Text \"Home location saved: Bergen, Norway\"")
        // The latitude is compared within 0.001, so small rounding of the stored value does not
        // fail the test.
        assertEquals(60.39, saved().getDouble("lat"), 0.001)
        assertEquals("manual", saved().getString("location_source"))
    }

    @Test
    fun thePhonesLocationNeedsThePermissionThenGivesItsFix() {
        val activity = openFromToday()
        act(activity, "click:Button \"Use this phone's location\"")
        // Without ACCESS_FINE_LOCATION, the page explains the refusal and offers no Save as home.
        await(activity, "Text \"This app may not use the phone's location.\"")
        assertFalse(StartApp.screen(activity).contains("Save as home"))
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's shadow grants the permission directly, with no system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 63.43
            longitude = 10.4
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // The message is dismissed and the button pressed again, so the second attempt runs with
        // the permission granted and the fix in place.
        act(activity, "click:Button \"Cancel\"")
        await(activity, "Button \"Use this phone's location\"")
        act(activity, "click:Button \"Use this phone's location\"")
        await(activity, "Text \"Exact, from this phone.\"")
        // The longitude 10.4 shows as 10.40, so the page prints both coordinates to two decimals.
        assertTrue(StartApp.screen(activity), StartApp.screen(activity).contains("Found: 63.43, 10.40"))
    }
}
