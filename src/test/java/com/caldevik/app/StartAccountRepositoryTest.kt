/*
 * Builds AccountRepository by hand against a fresh ApiServer and checks sign-in, sign-out and boot
 * refresh. The @Config sets a plain Application, so CaldevikApplication's onCreate never builds a
 * repository of its own. pendingReadsClearer is wired to this test's PendingReadStore, just as the
 * application wires its own store. Each test signs the demo user in, leaves pending reads or
 * preferences behind, and checks what sign-out or the next refreshBoot keeps.
 */
package com.caldevik.app

import com.caldevik.app.features.notifications.PendingNotificationRead
import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AccountRepository
import unnamed.AirScreenData
import unnamed.ApiEndpoint
import unnamed.ConnectionPools
import unnamed.EncryptedPrefsStore
import unnamed.PendingPlacementStore
import unnamed.PendingReadStore
import unnamed.PendingReadsPrefs
import unnamed.RepositoryBinder
import unnamed.RequestExecutor
import unnamed.SignedInAuth
import unnamed.SignedOut

/** The app's repository, built from the arguments AppServiceFactory gives it, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartAccountRepositoryTest {
    private val server = ApiServer(0).start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The repository gets this store's clear as its clearer, so sign-out empties exactly the reads
     * saved through store.storage.
     */
    private val store = PendingReadStore(PendingReadsPrefs(app))

    /** The repository as AppServiceFactory builds it (the arguments whose classes are out stay null). */
    private fun repository(): AccountRepository {
        // AndroidKeyStoreStandIn.install runs first, before any EncryptedPrefsStore is created.
        AndroidKeyStoreStandIn.install()
        // The base URL is set before the repository exists, so every request it makes goes to this
        // test's server.
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        // The two EncryptedPrefsStore instances differ only by their second argument, 0 and 1.
        return AccountRepository(ApiEndpoint(), null, RequestExecutor(), EncryptedPrefsStore(app, 0), null, PendingPlacementStore(app),
            EncryptedPrefsStore(app, 1), null, RepositoryBinder(ConnectionPools.INSTANCE::bind), null).also { it.pendingReadsClearer = store::clear }
    }

    @Test
    fun signsInAndSignsOutDroppingThePendingReads() = runBlocking {
        val repo = repository()
        assertEquals(SignedOut, repo.authStatus())

        repo.signIn("demo@caldevik.test", "demo-password")
        assertEquals(SignedInAuth("demo@caldevik.test"), repo.authStatus())

        store.storage.save(listOf(PendingNotificationRead(42, 7, Instant.now().epochSecond, "dev-1")))
        repo.signOut()
        assertEquals(SignedOut, repo.authStatus())
        // Sign-out drops the pending read saved just before it, through the clearer.
        assertEquals(emptyList<PendingNotificationRead>(), store.loadPendingReads())
    }

    @Test
    fun afterSignOutTheNextAccountsBootLoadsItsOwnSettings() = runBlocking {
        val repo = repository()
        repo.signIn("demo@caldevik.test", "demo-password")
        repo.refreshBoot()
        // The first boot reports Celsius for the demo account.
        assertEquals("c", AirScreenData.tempUnit(repo))
        repo.signOut()
        repo.signIn("demo@caldevik.test", "demo-password")
        // The account now signed in keeps Fahrenheit.
        (java.net.URL(server.baseUrl() + "/v1/mobile/preferences").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            setRequestProperty("Authorization", "Bearer " + repo.session.getAccessToken())
            outputStream.write("""{"temp_unit": "f"}""".toByteArray())
            assertTrue(responseCode < 300)
        }
        // The second refreshBoot, in the new session, must pick up the changed preference rather
        // than keep the first boot's unit.
        repo.refreshBoot()
        assertEquals("f", AirScreenData.tempUnit(repo))
    }

    @Test
    fun signOutWithTheBackendDownStillDropsTheSessionAndReads() = runBlocking {
        val repo = repository()
        repo.signIn("demo@caldevik.test", "demo-password")
        store.storage.save(listOf(PendingNotificationRead(43, 7, Instant.now().epochSecond, "dev-1")))
        server.stop()
        // The network call fails, so signOut throws. The status is still SignedOut and the pending
        // reads are gone, so local state is dropped whatever the server does.
        assertTrue(runCatching { repo.signOut() }.isFailure)
        assertEquals(SignedOut, repo.authStatus())
        assertEquals(emptyList<PendingNotificationRead>(), store.loadPendingReads())
    }
}
