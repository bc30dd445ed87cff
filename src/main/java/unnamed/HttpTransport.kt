/*
 * A ClientHolder turns a ClientBuilder's settings into one OkHttpClient and turns each
 * PreparedRequest into an OkHttp Call. ClientFactory derives a holder with redirects turned off,
 * through newBuilder. UrlBuilder and HttpUrl wrap OkHttp's URL types, TransportKeys parses media
 * types into ContentType, and ByteBody and CompressedBody supply request bodies. A Call's result
 * reaches a coroutine through ResponseCallback, which resumes it with a RawResponse that the
 * receiver must close.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink

// The app's HTTP client: its own request, URL, body and response types over a ClientBuilder's
// settings; the connections, TLS and HTTP/1.1 and HTTP/2 exchanges are handed on to OkHttp.

/** One configured client; calls made through it share its connection pool. */
class ClientHolder(builder: ClientBuilder) {
    /**
     * Kept so that newBuilder can copy the exact settings this client was built from.
     */
    private val settings = builder
    /**
     * Timeouts are ints in milliseconds. filterIsInstance drops any protocol or connection spec
     * entry that is not an OkHttp type, instead of failing.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectionPool(builder.connectionPool.pool)
        .dns(builder.dns)
        .connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
        .writeTimeout(builder.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        .callTimeout(builder.callTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
        .followRedirects(builder.followRedirects)
        .followSslRedirects(builder.followSslRedirects)
        .retryOnConnectionFailure(builder.retryOnFailure)
        .protocols(builder.protocols.filterIsInstance<Protocol>())
        .connectionSpecs(builder.connectionSpecs.filterIsInstance<ConnectionSpec>())
        .socketFactory(builder.socketFactory)
        .apply {
            val ssl = builder.sslSocketFactory
            val trust = builder.trustManager
            // A custom TLS setup is applied only when both the factory and the trust manager are
            // set; if either is missing, OkHttp keeps its default.
            if (ssl != null && trust != null) sslSocketFactory(ssl, trust)
        }
        .build()

    /** A builder holding this client's settings, to derive a client that differs in some. */
    fun newBuilder(): ClientBuilder = ClientBuilder().also {
        // The same pool object is carried over, so a derived client shares this one's connections.
        it.connectionPool = settings.connectionPool
        it.dns = settings.dns
        it.connectTimeout = settings.connectTimeout
        it.readTimeout = settings.readTimeout
        it.writeTimeout = settings.writeTimeout
        it.callTimeoutMillis = settings.callTimeoutMillis
        it.followRedirects = settings.followRedirects
        it.followSslRedirects = settings.followSslRedirects
        it.retryOnFailure = settings.retryOnFailure
        it.protocols = settings.protocols
        it.connectionSpecs = settings.connectionSpecs
        it.socketFactory = settings.socketFactory
        it.sslSocketFactory = settings.sslSocketFactory
        it.trustManager = settings.trustManager
    }

    /**
     * namesAndValues alternates name and value, the flat layout headersOf expects. Only a
     * CompressedBody gets Content-Encoding: gzip, matching the compression it applies when
     * written. The returned Call has not run yet.
     */
    fun newCall(request: PreparedRequest): Call = client.newCall(
        Request.Builder()
            .url(request.url.url)
            .headers(okhttp3.Headers.headersOf(*request.headers.namesAndValues))
            .method(request.method, request.body)
            .apply { if (request.body is CompressedBody) header("Content-Encoding", "gzip") }
            .build()
    )

    companion object {
        // HTTP/2 is listed first, so it is preferred where the server offers it. CLEARTEXT beside
        // MODERN_TLS allows plain http URLs.
        @JvmField val DEFAULT_PROTOCOLS: List<Protocol> = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
        @JvmField val DEFAULT_CONNECTION_SPECS: List<ConnectionSpec> = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
    }
}

/** The client settings of the app's API calls: like the app's default client, no redirects are followed. */
object ClientFactory {
    fun configure(holder: ClientHolder): ClientHolder {
        // The given holder is left unchanged; the new one shares its pool through the copied
        // settings.
        val builder = holder.newBuilder()
        builder.followRedirects = false
        builder.followSslRedirects = false
        return ClientHolder(builder)
    }
}

/** A parsed absolute URL. */
class HttpUrl(@JvmField val url: okhttp3.HttpUrl) {
    @JvmField val host: String = url.host
    @JvmField val scheme: String = url.scheme
    @JvmField val port: Int = url.port

    fun newBuilder(): UrlBuilder = UrlBuilder().also { it.delegate = url.newBuilder() }

    override fun toString() = url.toString()
}

class UrlBuilder {
    /**
     * Null until parse or HttpUrl.newBuilder sets it; push, addQueryParameter and build throw
     * NullPointerException before then.
     */
    internal var delegate: okhttp3.HttpUrl.Builder? = null

    /** Parses [input], resolved against [base] when that is given. */
    fun parse(base: HttpUrl?, input: String): UrlBuilder {
        // resolve returns null for an input it cannot resolve. The fallback then parses the input
        // alone, which throws IllegalArgumentException unless the input is an absolute http or
        // https URL.
        delegate = (base?.url?.resolve(input) ?: input.toHttpUrl()).newBuilder()
        return this
    }

    /**
     * Adds input[pos until limit] as a path segment, in place of an empty last segment; with
     * [addTrailingSlash] an empty segment follows it.
     */
    fun push(input: String, pos: Int, limit: Int, addTrailingSlash: Boolean, alreadyEncoded: Boolean) {
        val segment = input.substring(pos, limit)
        val builder = delegate!!
        // addPathSegment percent-encodes the segment, while the encoded variant keeps existing
        // escapes, so an already encoded segment is not encoded twice.
        if (alreadyEncoded) builder.addEncodedPathSegment(segment) else builder.addPathSegment(segment)
        // An empty final segment is what makes the path end in a slash.
        if (addTrailingSlash) builder.addPathSegment("")
    }

    fun addQueryParameter(name: String, value: String?): UrlBuilder {
        delegate!!.addQueryParameter(name, value)
        return this
    }

    fun build(): HttpUrl = HttpUrl(delegate!!.build())
}

/** A media type, its parameters held as name/value pairs one after another. */
class ContentType(val mediaType: String, val parameterPairs: Array<String>) {
    override fun toString() = mediaType
}

object TransportKeys {
    /** Parses "type/subtype; name=value …"; a malformed type throws IllegalArgumentException. */
    fun parseMediaType(text: String): ContentType {
        // Example: "text/plain; charset=\"utf-8\"" gives type text/plain and pairs [charset,
        // utf-8], with the quotes removed. The regex needs exactly one slash and no whitespace. A
        // trailing ";" leaves an empty parameter with no "=", which fails the second check.
        val parts = text.split(';')
        val type = parts[0].trim()
        require(Regex("[^/\\s]+/[^/\\s]+").matches(type)) { "No subtype found for: \"$text\"" }
        val pairs = ArrayList<String>()
        for (parameter in parts.drop(1)) {
            val eq = parameter.indexOf('=')
            require(eq > 0) { "Parameter is not formatted correctly: \"$parameter\" for: \"$text\"" }
            pairs += parameter.substring(0, eq).trim()
            pairs += parameter.substring(eq + 1).trim().removeSurrounding("\"")
        }
        // The whole input text, parameters included, becomes mediaType, so it is what toString
        // returns and what ByteBody parses again.
        return ContentType(text, pairs.toTypedArray())
    }
}

/** A request body of bytes already encoded. */
class ByteBody(private val contentType: ContentType?, private val byteCount: Int, private val content: ByteArray) : ImageComposable() {
    override fun contentType() = contentType?.mediaType?.toMediaType()
    override fun contentLength() = byteCount.toLong()
    override fun writeTo(sink: BufferedSink) {
        // Only the first byteCount bytes are sent, matching contentLength; a byteCount larger than
        // the array throws when written.
        sink.write(content, 0, byteCount)
    }
}

/** Sends [body] gzip-compressed, with Content-Encoding: gzip. */
class CompressedBody(private val body: RequestBody) : ImageComposable() {
    override fun contentType() = body.contentType()
    /**
     * -1 marks the length as unknown, since the compressed size is known only after writing.
     */
    override fun contentLength() = -1L
    override fun writeTo(sink: BufferedSink) {
        // use closes the gzip stream, which writes its trailer; without the close, the body would
        // end truncated.
        GZIPOutputStream(sink.outputStream()).sink().buffer().use { body.writeTo(it) }
    }
}

class PreparedRequest(val url: HttpUrl, val method: String, val headers: Headers, val body: RequestBody?)

/** The answer to a call; closing it releases its connection. */
class RawResponse(response: Response) : Closeable {
    private val response = response
    val code: Int = response.code
    val body = response.body
    /**
     * Flattened into name, value pairs, the same layout that PreparedRequest headers carry.
     */
    val headers = Headers(response.headers.flatMap { listOf(it.first, it.second) }.toTypedArray())

    override fun close() = response.close()
}

class ResponseCallback(private val continuation: CancellableContinuation<RawResponse>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Once the coroutine is cancelled, the failure is dropped instead of resumed.
        if (!continuation.isCancelled) continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // The RawResponse passes to the resumed coroutine, which then owns closing it.
        continuation.resume(RawResponse(response))
    }
}

class SecureConnectionException(message: String, cause: Throwable) : IOException(message, cause)
