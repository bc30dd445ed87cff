/*
 * Holds the weather-tile pieces: coordinates and crops, health states, fetch outcomes, a
 * millisecond clock, a bounded tile cache and the tile fetch. The cache reads time through
 * Callable2.now, so any Callable2 that returns a Long can drive its expiry. The fetch reuses the
 * client's request building and execution, adding only the layer as a query parameter, and hands
 * back the status, headers, content type and raw bytes.
 */
package unnamed

import kotlinx.serialization.KSerializer

// The pieces that TileRepository names and no other file holds.

data class TileCoord(val zoom: Int, val x: Int, val y: Int)

/** The part of a parent tile (in 256 px units) that a deeper tile covers. */
data class TileCrop(val parentCoord: TileCoord, val zoomDiff: Int, val width: Int, val height: Int, val left: Int, val top: Int)

enum class TileStatus { Unknown, Healthy, Offline, Unauthorized, RateLimited, Failed }

/**
 * A TileResult is always one of the subclasses below, and only TileData carries bytes.
 */
sealed class TileResult
class TileData(val cache: String?, val cacheControl: String?, val bytes: ByteArray) : TileResult()
data object TileEmpty : TileResult()
data object TileInvalid : TileResult()
data object TileUnauthorized : TileResult()
data class TileRateLimited(val retryAfterSeconds: Int?) : TileResult()
data class TileHttpError(val status: Int) : TileResult()

/** The current reading of a clock-like source; compared for equality to tell one period from the next. */
fun interface SourceSupplier {
    fun now(): Long
}

/** The wall clock in milliseconds. */
object SystemClock2 : Callable2 {
    override fun call(): Any = System.currentTimeMillis()
}

/**
 * Casts the Callable2's result to Long, so the callable must return a boxed Long or this throws
 * ClassCastException.
 */
fun Callable2.now(): Long = call() as Long

object Loggers {
    /** The weather tiles' logging (ConnectionPools holds it); null would keep TileRepository quiet. */
    @JvmField val default: Logger2? = ConnectionPools.limiter
}

/**
 * Tiles by coordinate, with null bytes for a tile known to be empty. An entry lasts five minutes,
 * the shortest manifest refresh window, and at most 256 are kept, the least recently used going first.
 */
class TileCache(private val clock: Callable2) {
    class Entry(val bytes: ByteArray?, val storedAt: Long)

    /**
     * Access order (the true argument) makes every get move its entry to the end, so when a put
     * brings the map to 257 entries, the least recently read or written tile is dropped.
     */
    private val entries = object : LinkedHashMap<TileCoord, Entry>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<TileCoord, Entry>) = size > 256
    }

    @Synchronized
    fun get(key: TileCoord): Entry? {
        val entry = entries[key] ?: return null
        // An entry stored at 1,000,000 ms still hits at 1,299,999; at 1,300,000 its age equals
        // 300,000, fails the strict test and the entry is dropped.
        if (clock.now() - entry.storedAt < 300_000L) return entry
        entries.remove(key)
        return null
    }

    @Synchronized
    fun put(key: TileCoord, bytes: ByteArray?) {
        entries[key] = Entry(bytes, clock.now())
    }

    @Synchronized
    fun clear() = entries.clear()
}

/** The backend's weather-tile route, answered with the raw image rather than JSON. */
object TsWeatherTileServer

class TileResponse(val code: Int, val headers: Headers, val contentType: String?, val body: ByteArray)

/** Fetches one tile image; the layer goes in the query, as the tile path holds only the coordinates. */
suspend fun MobileApiClient.requestOn(server: TsWeatherTileServer, request: TileRequest, serializer: KSerializer<TileRequest>): TileResponse {
    val prepared = buildRequest(request, null, null)
    /**
     * The query parameter takes its name from element 3 of the request's serial descriptor, so
     * reordering TileRequest's properties changes the name that is sent.
     */
    val url = HttpUrl(prepared.url.url.newBuilder().addQueryParameter(serializer.descriptor.getElementName(3), request.dataSource).build())
    val payload = executeCall(request, PreparedRequest(url, prepared.method, prepared.headers, prepared.body))
    return TileResponse(payload.httpStatus, payload.headers, payload.headers.get("Content-Type"), payload.rawBytes)
}
