/*
 * Serves weather map tiles for a layer, zoom and x/y cell, and a manifest of layers. The manifest
 * is fetched once under a mutex and reused for a bounded time. Tile requests go through the
 * client, at most six at once, and each response becomes a result type while the shared status
 * flow is updated. At zoom 6 to 8, a tile can instead be cut from a cached zoom 5 or 7 parent and
 * scaled up. The parent cache, the manifest cache, the unauthorized marker and the failure counter
 * are shared by all callers, and release ends use of getTile.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import com.caldevik.app.data.weather.WeatherTilesManifest as Manifest

class TileRepository(
    private val client: MobileApiClient,
    supplier: SourceSupplier,
) {
    private val config = Config2.DEFAULT
    private val logger: Logger2? = Loggers.default
    private val clock: Callable2 = SystemClock2
    /**
     * Only compared for equality with unauthorizedAt, to decide whether a 401 still applies.
     */
    private val clockTicks = supplier
    private val sessionId = UUID.randomUUID().toString()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Caps concurrent tile requests to the network at six; extra callers suspend until a permit
     * frees.
     */
    private val semaphore = Semaphore(6)
    private val tileCache = TileCache(clock)
    private val mutex = Mutex()
    private val inFlight = AtomicInteger(0)
    private val failureCount = AtomicInteger(0)
    /**
     * Holds the zoom and cache-header pairs already logged as successes, so each pair is logged
     * once; guarded by synchronizing on itself.
     */
    private val loggedKeys = HashSet<String>()
    private val statusFlow = MutableStateFlow(TileStatus.Unknown)
    val statusView: StateFlow<TileStatus> = statusFlow
    @Volatile private var released = false
    /**
     * Holds the clockTicks value from the last 401 response, and becomes null again after any good
     * PNG response.
     */
    @Volatile private var unauthorizedAt: Long? = null
    @Volatile private var cachedManifest: Manifest? = null
    /**
     * Shared timestamp for whichever manifest is cached; isManifestFresh measures age from it.
     */
    @Volatile private var manifestLoadedAt: Long = 0
    
    suspend fun loadManifest(): Manifest? {
        val cached = cachedManifest
        // The cached manifest is reused only while isManifestFresh reports true, which happens
        // while its age is still inside the refresh window.
        val currentCached = if (cached != null && isManifestFresh(cached)) cached else null
        if (currentCached != null) return currentCached

        // Checks the cache again inside the lock, so callers that waited on the mutex reuse a
        // manifest another caller just fetched instead of fetching again.
        mutex.withLock {
            val freshCached = cachedManifest
            if (freshCached != null && isManifestFresh(freshCached)) return freshCached

            val manifest = try {
                client.requestOn(
                    event = WeatherTilesManifest.INSTANCE,
                    payload = null,
                    serializer = Manifest.serializer(),
                    handler = null
                )
            } catch (error: Throwable) {
                // Errors that are not HTTP status errors are logged with status -1.
                val e = error as? HttpStatusException
                val status = e?.code ?: -1
                if (logger != null) Log.w("TSWeatherMap", "manifest failed status=$status type=${error::class.java.simpleName}")
                null
            }

            if (manifest != null) {
                cachedManifest = manifest
                manifestLoadedAt = clock.now()
                if (logger != null) Log.i("TSWeatherMap", "manifest loaded layers=${manifest.layers.size} maxZoom=${manifest.maxzoom ?: -1}")
                return manifest
            }
            
            // If the fetch fails, the old manifest is returned and its timestamp reset, so the
            // next fetch waits a full refresh window instead of retrying on every call.
            val previous = cachedManifest
            if (previous != null) {
                manifestLoadedAt = clock.now()
            }
            return previous
        }
    }
    
    private fun isManifestFresh(manifest: Manifest): Boolean {
        // The window is the smallest positive layer refreshSeconds, clamped to 300..3600. Layers
        // with 120 and 900 give 300 s, so the manifest is fresh for 300000 ms. With no positive
        // value the window is 3600 s.
        val ageMs = clock.now() - manifestLoadedAt
        val layerRefreshes = manifest.layers.mapNotNull { it.refreshSeconds?.takeIf { r -> r > 0 }?.toLong() }
        val minRefreshSeconds = layerRefreshes.minOrNull() ?: 3600L
        val boundedRefreshSeconds = minRefreshSeconds.coerceIn(300L, 3600L)
        return ageMs < boundedRefreshSeconds * 1000L
    }
    
    suspend fun getTile(layer: WeatherTile, zoom: Int, x: Int, y: Int): TileResult? {
        val coord = TileCoord(zoom, x, y)
        // A zoom z grid spans 0 until 2^z on each axis, so at zoom 3, x and y must be in 0..7.
        if (zoom !in 0..8 || x < 0 || y < 0 || x >= (1 shl zoom) || y >= (1 shl zoom)) {
            return TileInvalid
        }
        check(!released) { "weather tile repository released" }

        // Zoom 0 to 5 always go to the network and are not stored in the tile cache.
        if (zoom <= 5) return fetchFromNetwork(layer, coord)
        require(zoom >= 5) { "parent zoom 5 out of range for $coord" }

        val parentZoom = 5
        val shift = zoom - parentZoom
        // Right shifts map the child to its zoom 5 ancestor. For example, zoom 7 and x=100 give
        // shift 2 and parentX 25.
        val parentX = x shr shift
        val parentY = y shr shift
        // Cache keys carry the layer in the zoom so that layers never share entries.
        val parentLayerOffset = (layer.ordinal + 1) * 64
        // Layer ordinal 0 gives offset 64, so a zoom 5 parent is stored under zoom 69.
        val effectiveParentZoom = parentZoom + parentLayerOffset
        val parentKey = TileCoord(effectiveParentZoom, parentX, parentY)
        val parentEntry = tileCache.get(parentKey)

        // A parent cached with null bytes is known to be empty, so the child is empty too and no
        // request is made.
        if (parentEntry != null && parentEntry.bytes == null) {
            return TileEmpty
        }

        // Zoom 6 and 7 try the server first and fall back only on an empty result. Errors, 401s
        // and rate limits are returned unchanged. Zoom 8 always overzooms.
        if (zoom < 8) {
            val direct = fetchFromNetwork(layer, coord)
            if (direct !is TileEmpty) return direct
        }

        return overzoomTile(layer, coord)
    }
    
    /**
     * Returns cached bytes when present, including null for a tile known to be empty. Unlike
     * getTile, this method does not check released.
     */
    suspend fun loadTile(layer: WeatherTile, coord: TileCoord): ByteArray? {
        val layerOffset = (layer.ordinal + 1) * 64
        val effectiveZoom = coord.zoom + layerOffset
        val key = TileCoord(effectiveZoom, coord.x, coord.y)
        val cached = tileCache.get(key)
        if (cached != null) return cached.bytes
        val result = fetchFromNetwork(layer, coord)
        val bytes = (result as? TileData)?.bytes
        // Null is stored only for an empty result, so later calls for that key skip the network.
        // Other non-data results are not stored.
        if (result is TileData || result is TileEmpty) tileCache.put(key, bytes)
        return bytes
    }
    
    private suspend fun fetchFromNetwork(layer: WeatherTile, coord: TileCoord): TileResult {
        val unauthorizedAtValue = unauthorizedAt
        // While clockTicks.now() still equals the value recorded at the last 401, requests are
        // skipped and the unauthorized result is returned.
        if (unauthorizedAtValue != null && unauthorizedAtValue == clockTicks.now()) {
            statusFlow.value = TileStatus.Unauthorized
            return TileUnauthorized
        }
        val request = TileRequest(zoom = coord.zoom, tileX = coord.x, tileY = coord.y, dataSource = layer.id)
        // The permit is held for the whole request, and inFlight counts only requests that hold
        // one.
        val result = semaphore.withPermit {
            inFlight.incrementAndGet()
            try {
                // An IOException sets the status to Offline and is rethrown to the caller. Other
                // exceptions propagate without changing the status.
                withContext(Dispatchers.IO) { client.requestOn(TsWeatherTileServer, request, TileRequest.serializer()) }
            } catch (error: IOException) {
                logTransportFailure(coord.zoom, error)
                statusFlow.value = TileStatus.Offline
                throw error
            } finally {
                inFlight.decrementAndGet()
            }
        }
        val status = result.code
        val cache = result.headers["X-Caldevik-Weather-Tile-Cache"]
        val contentType = result.contentType
        val bytes = result.body
        val responseBytes = bytes.size
        val pngMagic = byteArrayOf(
            0x89.toByte(),
            0x50.toByte(),
            0x4E.toByte(),
            0x47.toByte(),
            0x0D.toByte(),
            0x0A.toByte(),
            0x1A.toByte(),
            0x0A.toByte()
        )
        // The body counts as an image only if its first eight bytes match the PNG file signature.
        val looksLikePng = responseBytes >= 8 && (0 until 8).all { bytes[it] == pngMagic[it] }
        val success = status == 200 && looksLikePng
        
        if (logger != null) {
            val logKey = "${coord.zoom}:${cache ?: "missing"}"
            
            // Successes are logged once per zoom and cache state; failures only for the first few and then at powers of two.
            val shouldLog = if (success) {
                synchronized(loggedKeys) { loggedKeys.add(logKey) }
            } else {
                val currentFailures = failureCount.incrementAndGet()
                // Failures 1 to 8 are logged, then only at counts 16, 32, 64 and so on. This
                // counter is shared with transport failures.
                currentFailures <= 8 || currentFailures.countOneBits() == 1
            }
            
            if (shouldLog) {
                val statusText = if (success) "response" else "rejected"
                val logLine = "tile $statusText z=${coord.zoom} status=$status cache=${cache ?: "missing"} type=${contentType ?: "missing"} bytes=$responseBytes png=$looksLikePng"
                if (success) Log.i("TSWeatherMap", logLine) else Log.w("TSWeatherMap", logLine)
            }
        }
        
        // The order of these checks matters. A 200 response whose body is not a PNG falls through
        // to the last branch and becomes TileHttpError(200).
        return when {
            status == 200 && looksLikePng -> {
                statusFlow.value = TileStatus.Healthy
                unauthorizedAt = null
                // A valid PNG with the cache header "miss-empty" is still treated as empty.
                if (cache == "miss-empty") TileEmpty else {
                    TileData(cache = cache, cacheControl = result.headers["Cache-Control"], bytes = bytes)
                }
            }
            status == 404 -> {
                statusFlow.value = TileStatus.Healthy
                TileEmpty
            }
            status == 401 -> {
                statusFlow.value = TileStatus.Unauthorized
                unauthorizedAt = clockTicks.now()
                TileUnauthorized
            }
            status == 429 -> {
                statusFlow.value = TileStatus.RateLimited
                // Only an integer Retry-After value is kept. Any other form, such as a date, gives
                // null.
                TileRateLimited(result.headers["Retry-After"]?.trim()?.toIntOrNull())
            }
            // A 422 response leaves the status flow unchanged.
            status == 422 -> TileInvalid
            else -> {
                statusFlow.value = TileStatus.Failed
                TileHttpError(status)
            }
        }
    }
    
    /**
     * Overzoom a tile by loading a lower-zoom parent tile and cropping the relevant section.
     * Each parent tile is 256×256 pixels, so a tile `shift` levels below it occupies (256 / 2^shift) pixels.
     * The cropped region is scaled back up to 256×256.
     */
    private suspend fun overzoomTile(layer: WeatherTile, coord: TileCoord): TileResult {
        // Zoom 6 and 7 use only the zoom 5 parent. Zoom 8 tries the zoom 7 parent first, then the
        // zoom 5 parent.
        val parentCandidates = when {
            coord.zoom <= 5 -> emptyList<Int>()
            coord.zoom <= 7 -> listOf(5)
            else -> listOf(7, 5)
        }
        for (parentZoom in parentCandidates) {
            require(parentZoom in 0..coord.zoom) { "parent zoom $parentZoom out of range for $coord" }
            val shift = coord.zoom - parentZoom
            val parentX = coord.x shr shift
            val parentY = coord.y shr shift
            val tilesPerParent = 1 shl shift
            // For zoom 8 from zoom 5, shift is 3 and each sub-tile is 256/8 = 32 px. Then x=13
            // gives parentX 1 and left (13-8)*32 = 160.
            val subTileSize = (256 / tilesPerParent).coerceAtLeast(1)
            val leftPos = (coord.x - (parentX shl shift)) * subTileSize
            val topPos = (coord.y - (parentY shl shift)) * subTileSize
            val crop = TileCrop(
                parentCoord = TileCoord(parentZoom, parentX, parentY),
                zoomDiff = shift,
                width = subTileSize,
                height = subTileSize,
                left = leftPos.coerceAtMost(256 - subTileSize),
                top = topPos.coerceAtMost(256 - subTileSize)
            )
            // Loading the parent through loadTile puts it in the tile cache. The first parent that
            // decodes and crops successfully wins.
            val parentBytes = loadTile(layer, crop.parentCoord)
            if (parentBytes != null) {
                val bitmap = BitmapFactory.decodeByteArray(parentBytes, 0, parentBytes.size)
                val cropped = bitmap?.let { cropAndScale(it, crop) }
                if (cropped != null) return TileData(cache = "client-overzoom", cacheControl = null, bytes = cropped)
            }
        }
        return TileEmpty
    }
    
    /**
     * Crop positions assume a 256 px parent and are scaled to the bitmap's real size. A 512 px
     * parent doubles them, so left 160 becomes 320. The input bitmap is always recycled, and a bad
     * crop rectangle returns null.
     */
    private fun cropAndScale(bitmap: Bitmap, crop: TileCrop): ByteArray? {
        return try {
            val scaleX = bitmap.width.toFloat() / 256
            val scaleY = bitmap.height.toFloat() / 256
            val left = (crop.left * scaleX).toInt().coerceIn(0, bitmap.width - 1)
            val top = (crop.top * scaleY).toInt().coerceIn(0, bitmap.height - 1)
            val width = (crop.width * scaleX).toInt().coerceIn(1, bitmap.width - left)
            val height = (crop.height * scaleY).toInt().coerceIn(1, bitmap.height - top)
            val cropped = Bitmap.createBitmap(bitmap, left, top, width, height)
            val scaled = Bitmap.createScaledBitmap(cropped, 256, 256, true)
            ByteArrayOutputStream().use { output -> scaled.compress(Bitmap.CompressFormat.PNG, 100, output); output.toByteArray() }
        } catch (error: IllegalArgumentException) { null } finally { bitmap.recycle() }
    }
    
    private fun logTransportFailure(zoom: Int, error: IOException) {
        if (logger == null) return
        val currentFailures = failureCount.incrementAndGet()
        // Uses the same throttling and shared failure counter as rejected responses in
        // fetchFromNetwork.
        if (currentFailures <= 8 || currentFailures.countOneBits() == 1) {
            Log.w("TSWeatherMap", "tile transport failed z=$zoom type=${error::class.java.simpleName}")
        }
    }
    
    /**
     * After this call getTile throws IllegalStateException, and cached parent tiles are dropped.
     */
    fun release() {
        released = true
        scope.cancel("weather tile repository released")
        tileCache.clear()
    }
}
