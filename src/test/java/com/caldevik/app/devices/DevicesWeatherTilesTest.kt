package com.caldevik.app.devices

import com.caldevik.stub.AndroidKeyStoreStandIn
import com.caldevik.stub.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppCheckInterceptor
import unnamed.AuthApi
import unnamed.AuthSessionManager
import unnamed.ComposableFunction
import unnamed.DefaultValueTransform
import unnamed.EncryptedPrefsStore
import unnamed.JsonRequestClient
import unnamed.MobileApiClient
import unnamed.PairResponse
import unnamed.RequestExecutor
import unnamed.TileData
import unnamed.TileInvalid
import unnamed.TileRepository
import unnamed.TileStatus
import unnamed.TileUnauthorized
import unnamed.WeatherTile

/** The weather-tile repository against the API server stand-in on localhost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DevicesWeatherTilesTest {
    private val server = ApiServer(0, 3600).start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("caldevik.api.base_url")
    }

    /** The app's client against the stand-in, signed in as the demo user or not at all. */
    private fun client(signedIn: Boolean): MobileApiClient = runBlocking {
        AndroidKeyStoreStandIn.install()
        System.setProperty("caldevik.api.base_url", server.baseUrl())
        val api = AuthApi()
        val session = AuthSessionManager(EncryptedPrefsStore(RuntimeEnvironment.getApplication(), 0), api)
        session.clearSession()
        val client = MobileApiClient(DefaultValueTransform(1, session, 0), DefaultValueTransform(2, session, 0), RequestExecutor(),
            ComposableFunction { _, _ -> Unit }, AppCheckInterceptor())
        api.client = client
        if (signedIn) {
            val auth = JsonRequestClient(client, client, client)
            session.storeSignInResponse(JsonRequestClient.submitPairRequest(auth, "demo@caldevik.test", "demo-password") as PairResponse, null)
        }
        client
    }

    @Test
    fun fetchesTheManifestAndATile() = runBlocking {
        val tiles = TileRepository(client(signedIn = true)) { 1L }
        val manifest = tiles.loadManifest()!!
        assertEquals(9, manifest.maxzoom)
        assertEquals("aqi", manifest.layers.single().id)
        assertEquals(600, manifest.layers.single().refreshSeconds)

        val tile = tiles.getTile(WeatherTile.Aqi, 3, 5, 7) as TileData
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), tile.bytes.copyOf(4))
        assertEquals("miss", tile.cache)
        assertEquals(TileStatus.Healthy, tiles.statusView.value)
        assertEquals("hit", (tiles.getTile(WeatherTile.Aqi, 3, 5, 7) as TileData).cache)
    }

    @Test
    fun coordinatesReleaseAndManifestCache() = runBlocking {
        val tiles = TileRepository(client(signedIn = true)) { 1L }
        // Outside the zoom's grid or the zoom range: no request is made.
        assertSame(TileInvalid, tiles.getTile(WeatherTile.Aqi, 3, 8, 0))
        assertSame(TileInvalid, tiles.getTile(WeatherTile.Aqi, 9, 0, 0))
        assertEquals(TileStatus.Unknown, tiles.statusView.value)
        // Within its refresh window the manifest is not fetched again.
        assertSame(tiles.loadManifest(), tiles.loadManifest())
        // Zoom 8 is never fetched: it is cut from its zoom-7 parent and scaled back to a tile.
        val deep = tiles.getTile(WeatherTile.Aqi, 8, 13, 200) as TileData
        assertEquals("client-overzoom", deep.cache)
        assertEquals(256, android.graphics.BitmapFactory.decodeByteArray(deep.bytes, 0, deep.bytes.size).width)

        tiles.release()
        assertSame(TileInvalid, tiles.getTile(WeatherTile.Aqi, -1, 0, 0))
        try {
            tiles.getTile(WeatherTile.Aqi, 2, 1, 1)
            fail("released")
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!.contains("released"))
        }
    }

    @Test
    fun signedOut() = runBlocking {
        val tiles = TileRepository(client(signedIn = false)) { 1L }
        // A refused manifest with none before it gives none.
        assertNull(tiles.loadManifest())
        assertSame(TileUnauthorized, tiles.getTile(WeatherTile.Aqi, 2, 1, 1))
        assertEquals(TileStatus.Unauthorized, tiles.statusView.value)
    }
}
