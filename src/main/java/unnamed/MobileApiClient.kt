/*
 * Turns each Event into an HTTP request, sends it, and decodes the reply into a caller-chosen
 * type. buildRequest serializes the optional JSON payload, wraps some events' bodies in
 * CompressedBody, and builds the URL from pathFor plus per-event query parameters. It also adds
 * fixed headers and attaches a bearer token and App Check token when they are non-blank.
 * executeCall runs the request on a client cached per event timeout, and executeRequest may
 * rebuild and resend it after a 401. requestOn runs the whole chain on Dispatchers.IO and hands
 * the EncodedPayload to typeAdapter together with payloadFormatter.
 */
package unnamed

import java.io.IOException
import java.nio.charset.Charset
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer

/**
 * Unless passed separately, refreshProvider is the same object as authProvider, so auth recovery
 * then refreshes through the token source that buildRequest reads.
 */
class MobileApiClient(
    private val authProvider: ValueTransform = DefaultValueTransform(1, null, 2),
    private val refreshProvider: ValueTransform = authProvider,
    private val requestExecutor: RequestExecutor,
    private val fallbackClient: ComposableFunction? = null,
    private val appCheckInterceptor: AppCheckInterceptor
) {
    // The setting caldevik.api.base_url (a system property) points the client at another server.
    val baseUrl: String = System.getProperty("caldevik.api.base_url", "https://api.examplecast.example")
    /**
     * Fixed value sent in the X-Caldevik-App-Version header on every request.
     */
    private val appVersion = "1.0.3"

    /**
     * Base client from which every timeout-specific client in clientCache is derived through
     * newBuilder.
     */
    private val clientHolder: ClientHolder =
        ClientFactory.configure(ClientHolder(ClientBuilder()))

    /**
     * Keyed by the event's timeout in seconds, so all events sharing a timeout reuse one client; a
     * concurrent map lets parallel coroutines read and fill it.
     */
    private val clientCache =
        ConcurrentHashMap<Long, ClientHolder>()

    // One client per timeout, derived from the shared base client
    private fun clientFor(event: Event): ClientHolder {
        // Example: two events that both report 30 seconds map to key 30 and get the same
        // ClientHolder.
        val key = event.timeoutSeconds()

        return clientCache[key] ?: run {
            val builder = clientHolder.newBuilder()
            // The call timeout is the event's timeout, converted to milliseconds by
            // Util.secondsToMillis.
            builder.callTimeoutMillis = Util.secondsToMillis(event.timeoutSeconds())

            val newClient = ClientHolder(builder)
            // If another thread stored a client for this key first, putIfAbsent returns that one
            // and the newly built client is dropped, so each key keeps exactly one cached client.
            clientCache.putIfAbsent(key, newClient) ?: newClient
        }
    }

    suspend fun buildRequest(
        event: Event,
        payload: String?,
        handler: ResponseHandler?
    ): PreparedRequest {

        // Null when payload is null, which later makes builder.method receive no body and skips
        // the Content-Type header.
        val requestBody: ImageComposable? =
            payload?.let {

                val mediaTypeValue = JSON_MEDIA_TYPE

                // Default used when the media type names no charset or names one the JVM rejects.
                var charset = Charsets.UTF_8
                var contentType: ContentType? = mediaTypeValue

                if (mediaTypeValue != null) {

                    val parts = mediaTypeValue

                    val start = 0
                    // parameterPairs alternates names and values, so only even indices hold names;
                    // with no parameters end is -1.
                    val end = parts.parameterPairs.size - 1
                    val step = 2

                    // Last even index the loop may visit; the loop runs only when this is at least
                    // 0.
                    val progression =
                        MaskUtil.progressionLast(start, end, step)

                    var charsetName : String? = null

                    // parameters are stored as name/value pairs
                    if (progression >= start) {

                        var i = start

                        while (true) {

                            // A charset name found at index i means its value sits at i + 1; the
                            // first match wins.
                            if (StringParser.matchesIgnoreCase(parts.parameterPairs[i], "charset")) {
                                charsetName = parts.parameterPairs[i + 1]
                                break
                            }

                            // Stops after the last name index the progression allows, which keeps
                            // i + 1 inside the list.
                            if (i == progression) break

                            i += step
                        }
                    }

                    // Charset.forName throws IllegalArgumentException for unknown or illegal
                    // names; that case, like a missing charset, falls through to the UTF-8 branch.
                    charset = try {
                        charsetName?.let { Charset.forName(it) }
                    } catch (e: IllegalArgumentException) {
                        null
                    } ?: run {
                        charset = Charsets.UTF_8

                        // When the charset is missing or unusable, the content type is re-parsed
                        // with an explicit utf-8 parameter so it matches the bytes actually
                        // written; if parsing fails, the body carries no content type.
                        contentType = try {
                            TransportKeys.parseMediaType("$mediaTypeValue; charset=utf-8")
                        } catch (e: IllegalArgumentException) {
                            null
                        }

                        charset
                    }
                }

                val bytes = payload.toByteArray(charset)
                // Checks the full range of the byte array; offset 0 and length bytes.size always
                // fit.
                Util.checkOffsetAndCount(bytes.size.toLong(), 0L, bytes.size.toLong())

                val jsonBody : ImageComposable =
                    ByteBody(
                        contentType = contentType,
                        byteCount = bytes.size,
                        content = bytes
                    )

                // Only the listed event types are sent with their JSON body wrapped in
                // CompressedBody; all others send the plain byte body.
                when (event) {

                    is EpisodeObservations,
                    is ReportRoomCare,
                    is ReportAiring,
                    is SaveRoomCare,
                    is AiringSessionAction,
                        -> CompressedBody(jsonBody)

                    else -> jsonBody
                }
            }
        val builder = StyleBuilder(9)
        val baseBuilder = UrlBuilder()
        // Parsing the base URL first gives scheme, host and any base path; the event's path
        // segments are appended after them.
        baseBuilder.parse(null, baseUrl)
        val url = baseBuilder.build().newBuilder()

        val path = pathFor(event)

        // The leading slash is removed so the first segment is not empty.
        val segments = path.trimStart('/')
        var offset = 0
        do {
            // Example: "v1/mobile/devices" (length 17) yields ends 2, 9 and 17, pushing "v1",
            // "mobile" and "devices"; a trailing slash is requested only for segments followed by
            // another delimiter.
            val segmentEnd = Util.delimiterOffset(offset, segments.length, segments, "/\\")
            url.push(segments, offset, segmentEnd, segmentEnd < segments.length, false)
            // Once segmentEnd reaches the string length, offset becomes length + 1 and the loop
            // ends; both '/' and '\' split segments.
            offset = segmentEnd + 1
        } while (offset <= segments.length)

        when (event) {
            is DeviceHistory -> url.addQueryParameter("range", event.range.key)

            is RemovedDeviceHistory -> url.addQueryParameter("range", event.range.key)

            is OrganizationBuildings -> {
                // The organization filter is added only when an id is present; a null id sends no
                // query parameter.
                event.organizationId?.let { id ->
                    url.addQueryParameter("organization_id", id.toString())
                }
            }

            is OutdoorData -> Unit

            is GeocodeSearch -> url.addQueryParameter("q", event.query)

            is CommercialBuildingsKey -> {
                // Optional search and paging values are added only when non-null, so a first page
                // has no cursor.
                url.addQueryParameter("organization_id", event.organizationId.toString())
                event.query?.let { url.addQueryParameter("q", it) }
                event.cursor?.let { url.addQueryParameter("cursor", it) }
            }

            is CommercialRoomsKey -> {
                event.query?.let { url.addQueryParameter("q", it) }
                event.cursor?.let { url.addQueryParameter("cursor", it) }
            }

            is CommercialSensors -> {
                url.addQueryParameter("organization_id", event.organizationId.toString())
                event.cursor?.let { url.addQueryParameter("cursor", it) }
            }

            is InstallationById -> url.addQueryParameter("organization_id", event.organizationId.toString())
            is EpisodeTrackingEnd -> event.reason?.let { url.addQueryParameter("reason", it) }

            is AiringSessions ->
                url.addQueryParameter("home_id", event.homeId.toString())

            else -> Unit
        }

        // Headers are added after the URL and method; the locale and timezone come from the device
        // defaults at the moment the request is built.
        builder.url = url.build()
        builder.method(event.method().name, requestBody)
        builder.header("Accept", "application/json")
        builder.header("X-Caldevik-Platform", "android")
        builder.header("X-Caldevik-App-Version", appVersion)
        builder.header("X-Caldevik-Locale", Locale.getDefault().toLanguageTag())
        builder.header("X-Caldevik-Timezone", ZoneId.systemDefault().id)
        // Set only when there is a body; GET-style events without a payload carry no Content-Type.
        requestBody?.let { builder.header("Content-Type", "application/json") }

        val token =
            if (handler != null) {
                // An explicit handler's partner token takes precedence over the stored auth token,
                // even when it is null.
                handler.partnerToken
            } else {
                authProvider.token()
            }

        // Null or blank tokens add no Authorization header at all, so the request goes out without
        // credentials.
        token
            ?.takeIf { it.isNotBlank() }
            ?.let { builder.header("Authorization", "Bearer $it") }

        // Uses the cached App Check token (no forced refresh); a null or blank token omits the
        // header.
        requestExecutor
            .fetchAppCheckToken(forceRefresh = false)
            ?.takeIf { it.isNotBlank() }
            ?.let { builder.header("X-Firebase-AppCheck", it) }

        return builder.build()
    }

    /**
     * Singleton events match by equality, and data-carrying events match with is; an event missing
     * from every branch throws NoWhenBranchMatchedException at run time.
     */
    private fun pathFor(event: Event): String = when(event){

        MobileBoot                 -> "/v1/mobile/boot"

        Situations.INSTANCE                 -> "/v1/mobile/situations"

        SetupTaxonomy.INSTANCE         -> "/v1/mobile/setup-taxonomy"

        DevicesList                -> "/v1/mobile/devices"
        Integrations.INSTANCE               -> "/v1/mobile/integrations"

        RemovedDevicesList         -> "/v1/mobile/removed-devices"

        is OutdoorData             -> "/v1/mobile/outdoor"

        PreferencesKey.INSTANCE             -> "/v1/mobile/preferences"

        // RoomCare and SaveRoomCare share one route; the HTTP method from event.method() tells the
        // calls apart.
        RoomCare.INSTANCE,
        SaveRoomCare.INSTANCE               -> "/v1/mobile/room-care"

        ReportRoomCare.INSTANCE             -> "/v1/mobile/room-care/observations"

        MarkNotificationsRead      -> "/v1/mobile/notifications/read"

        is AiringSessions          -> "/v1/mobile/airing-sessions"
        ReportAiring  -> "/v1/mobile/airing/report"

        PushTokens.INSTANCE,
        PushTokensLegacy           -> "/v1/mobile/push-tokens"

        EpisodeTrackingList        -> "/v1/mobile/episode-tracking"

        ClaimDevice                -> "/v1/devices/claim"

        is OrganizationBuildings   -> "/v1/mobile/boot" // shares the boot route

        AllBuildings,
        is CommercialBuildingsKey  ->
            "/v1/facilities/buildings"

        CommercialRoomsAll         ->
            "/v1/facilities/rooms"

        CommercialOrganizations    -> "/v1/facilities/organizations"

        InstallationsList          ->
            "/v1/facilities/installations"

        HomeLocation.INSTANCE               -> "/v1/mobile/home-location"

        WeatherTilesManifest.INSTANCE       ->
            "/v1/mobile/weather-tiles/manifest"

        AuthLogin.INSTANCE                  -> "/v1/auth/login"
        is GoogleOAuth             -> "/v1/auth/oauth/google"
        AuthRegister               -> "/v1/auth/register"
        AuthRefresh.INSTANCE                -> "/v1/auth/refresh"
        AuthLogout                 -> "/v1/auth/logout"
        AuthResetRequest           -> "/v1/auth/reset-request"
        AuthResetConfirm           -> "/v1/auth/reset-confirm"

        AuthVerifyEmail.INSTANCE            ->
            "/v1/auth/verify-email"

        AuthVerifyCode.INSTANCE             ->
            "/v1/auth/verify-code"

        AuthResendVerify.INSTANCE           ->
            "/v1/auth/resend-verify"

        Auth2faVerify              ->
            "/v1/auth/2fa/verify"

        // Three events resolve to the same route and differ only in their HTTP method.
        AuthMe, AuthAccountDelete,
        PairEndpoint               ->
            "/v1/auth/me"

        IpLocate.INSTANCE                   ->
            "/v1/mobile/ip-locate"

        is GeocodeSearch           ->
            "/v1/mobile/geocode-search"

        // ----------------------------
        // Paths with IDs
        // ----------------------------

        is UpdateDevicePlacement   ->
            pathWithId(
                id = event.deviceId,
                prefix = "/v1/mobile/devices/",
                suffix = "/placement"
            )

        is UpdateDeviceCapabilities ->
            pathWithId(
                id = event.deviceId,
                prefix = "/v1/mobile/devices/",
                suffix = "/capabilities"
            )

        is DeviceSettingsShadow    ->
            pathWithId(
                id = event.deviceId,
                prefix = "/v1/mobile/devices/",
                suffix = "/settings-shadow"
            )

        is UpdateDeviceSettingsShadow ->
            pathWithId(
                id = event.deviceId,
                prefix = "/v1/mobile/devices/",
                suffix = "/settings-shadow"
            )

        is DeviceHistory           ->
            pathWithId(
                id = event.deviceId,
                prefix = "/v1/mobile/devices/",
                suffix = "/history"
            )

        is RemovedDeviceHistory    ->
            pathWithId(
                id = event.deviceId,
                prefix = "/v1/mobile/removed-devices/",
                suffix = "/history"
            )

        is AiringSessionAction     ->
            pathWithId(
                id = event.sessionId,
                prefix = "/v1/mobile/airing-sessions/",
                suffix = "/actions"
            )

        is EpisodeObservations     ->
            pathWithId(
                id = event.episodeId,
                prefix = "/v1/mobile/episodes/",
                suffix = "/observations"
            )

        is CommercialRoomsKey      ->
            pathWithId(
                id = event.buildingId,
                prefix = "/v1/facilities/buildings/",
                suffix = "/rooms"
            )

        is CommercialSensors       ->
            "/v1/facilities/sensors"

        is CommercialTerms         ->
            pathWithId(
                id = event.organizationId,
                prefix = "/v1/facilities/organizations/",
                suffix = "/terms"
            )

        is TermsAcceptances        ->
            pathWithId(
                id = event.organizationId,
                prefix = "/v1/facilities/organizations/",
                suffix = "/terms-acceptances"
            )

        is PairingSessionRoute     -> pathPrefix(id = event.sessionId, prefix = "/v1/facilities/installations/")

        is InstallationById        ->
            pathPrefix(
                id = event.installationId,
                prefix = "/v1/facilities/installations/"
            )

        is ConfirmInstallation     ->
            pathWithId(
                id = event.installationId,
                prefix = "/v1/facilities/installations/",
                suffix = "/confirm-additional-sensor"
            )

        is CommercialInstallationCancel ->
            pathWithId(
                id = event.id,
                prefix = "/v1/facilities/installations/",
                suffix = "/cancel"
            )

        is ReleaseClaimLock        ->
            pathWithId(
                id = event.deviceId,
                prefix = "/v1/devices/",
                suffix = "/claim-lock/release"
            )

        is RemoveDevice            ->
            pathWithId(
                id = event.deviceId,
                prefix = "/v1/devices/",
                suffix = "/unbind"
            )

        is EpisodeDetail          ->
            pathPrefix(
                id = event.id,
                prefix = "/v1/mobile/episodes/"
            )

        is EpisodeTrackingStart    ->
            "/v1/mobile/episode-tracking/${event.episodeId}"

        is EpisodeTrackingEnd      ->
            "/v1/mobile/episode-tracking/${event.subscriptionId}"

        is EpisodeTrackingUpdate   ->
            "/v1/mobile/episode-tracking/${event.subscriptionId}"

        is TileRequest       ->
            buildString {

                // Example: zoom 5, tileX 10, tileY 12 and a scale whose string form is 2 give
                // "/v1/mobile/weather-tile/5/10/12/2.png".
                append("/v1/mobile/weather-tile/")

                append(event.zoom)
                append('/')

                append(event.tileX)
                append('/')

                append(event.tileY)
                append('/')

                append(event.scale)

                append(".png")
            }

        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Builds an id-bearing path from prefix, id and suffix by delegating to
     * HashCombine.pathWithId.
     */
    private fun pathWithId(
        id: Int,
        prefix: String,
        suffix: String
    ): String =
        HashCombine.pathWithId(id, prefix, suffix)

    /**
     * Like pathWithId but with no suffix, used for routes that end in the id.
     */
    private fun pathPrefix(
        id: Int,
        prefix: String
    ): String =
        HashCombine.pathPrefix(id, prefix)

    companion object {
        // Parsed once and shared by every request body; buildRequest reads its parameters to
        // choose the charset.
        val JSON_MEDIA_TYPE =
            TransportKeys.parseMediaType("application/json")
    }

    suspend fun executeCall(
        event: Event,
        request: PreparedRequest
    ): EncodedPayload {

        try {

            // The client is chosen by the event's timeout, so a slow endpoint's longer timeout
            // doesn't affect other calls.
            val client =
                clientFor(event)

            val call = client.newCall(request)

            // The coroutine suspends until ResponseCallback resumes it with a response or an
            // error.
            val rawResponse: RawResponse =
                suspendCancellableCoroutine { cont ->

                    call.enqueue(
                        ResponseCallback(cont)
                    )

                    // Cancelling the coroutine also cancels the in-flight call.
                    cont.invokeOnCancellation {
                        call.cancel()
                    }
                }

            // use closes the response after the body is read, so no connection stays held.
            val result = rawResponse.use {

                val code = rawResponse.code

                val isOk =
                    code in 200..299

                // A missing body becomes an empty array, so EncodedPayload always holds bytes.
                val raw =
                    rawResponse.body
                        ?.bytes()
                        ?: ByteArray(0)

                EncodedPayload(
                    code,
                    isOk,
                    rawResponse.headers,
                    raw
                )
            }

            return result

        } catch (e: IOException) {

            // Only I/O failures reach here; other exceptions propagate unchanged.
            val host = request.url.host

            if (e is SSLPeerUnverifiedException) {
                val lowercase = host.lowercase()

                // Only a certificate-verification failure against this exact host, compared in
                // lowercase, is turned into SecureConnectionException with a user-facing message;
                // other hosts and other I/O errors are rethrown as they are.
                if (lowercase == "api.examplecast.example") {

                    throw SecureConnectionException(
                        message = "The secure connection to Examplecast couldn't be verified, so the request was blocked. Try again on a trusted network.",
                        cause = e
                    )
                }
            }

            throw e
        }
    }

    private suspend fun executeRequest(
        event: Event,
        payload: String?,
        handler: ResponseHandler?
    ): EncodedPayload {
        val interceptor = appCheckInterceptor
        // Mutable holder for the current request, replaced on each retry so the App Check header
        // is read from the request actually sent.
        val requestHolder = Ref.ObjectRef<PreparedRequest>()
        requestHolder.element = buildRequest(event, payload, handler)
        // Each recovery path may resend at most once, so one executeRequest makes at most three
        // calls: the first, one App Check retry and one auth retry.
        var authRetryAllowed = true
        var appCheckRetryAllowed = true
        var response = executeCall(event, requestHolder.element)

        // Only 401 responses enter the loop; any other status is returned after the first call.
        while (response.httpStatus == 401) {
            val errorEnvelope =
                try {
                    // A body that is not a valid error envelope decodes to null and is treated as
                    // an ordinary auth failure.
                    payloadFormatter.decodeFromString(
                        ApiErrorEnvelope.Companion.serializer(),
                        response.rawText
                    )
                } catch (e: Throwable) {
                    null
                }

            // Either the code or the error field may mark an App Check failure; values are trimmed
            // and lowercased before being looked up in ErrorCodes.retryable.
            val isAppCheckProblem =
                errorEnvelope?.let { envelope ->
                    sequenceOf(envelope.code, envelope.error)
                        .filterNotNull()
                        .any { value ->
                            value.trim().lowercase() in ErrorCodes.retryable
                        }
                } == true

            if (isAppCheckProblem) {

                // A second App Check failure after its one retry leaves the loop and returns that
                // 401.
                if (!appCheckRetryAllowed) break

                val currentAppCheckToken =
                    requestHolder.element.headers
                        .get("X-Firebase-AppCheck")

                // The lambdas let the interceptor fetch a forced-fresh token or the cached one;
                // the interceptor decides which it needs, based on the token that was just
                // rejected.
                val refreshed =
                    interceptor.recoverAppCheck(
                        currentAppCheckToken,
                        { requestExecutor.fetchAppCheckToken(forceRefresh = true) },
                        { requestExecutor.fetchAppCheckToken(forceRefresh = false) }
                    )

                if (!refreshed) {
                    // If recovery fails, the 401 is returned right away and no auth refresh is
                    // tried.
                    return response
                }

                // Rebuilding the request rereads both tokens, so the resend carries whatever
                // recovery refreshed.
                requestHolder.element = buildRequest(event, payload, handler)
                response = executeCall(event, requestHolder.element)
                appCheckRetryAllowed = false

                continue
            }

            val fallback =
                fallbackClient

            // Auth recovery needs fallbackClient to be present and is tried only once per
            // executeRequest.
            if (!authRetryAllowed || fallback == null) {
                break
            }

            // The scope is taken from the request that actually failed.
            val scope =
                ErrorCodes.scopeOf(requestHolder.element)

            val provider =
                refreshProvider

            // Passed to the interceptor as a way to read the token again from authProvider.
            val onRefresh =
                suspend { authProvider.token() }

            val refreshed =
                interceptor.recoverAuthorization(scope, provider, onRefresh)

            // only idempotent requests without explicit credentials are replayed
            if (refreshed && event.method() == HttpMethod2.GET && handler == null) {

                // The rebuilt request picks up the refreshed token through authProvider.token() in
                // buildRequest.
                requestHolder.element = buildRequest(event, payload, handler)
                response = executeCall(event, requestHolder.element)
                authRetryAllowed = false

                continue
            }

            // A failed refresh, a non-GET method, or an explicit handler ends the loop and returns
            // the 401 as it is.
            break
        }

        return response
    }

    suspend fun <L : Any> requestOn(
        event: Event,
        payload: String?,
        serializer: KSerializer<L>,
        handler: ResponseHandler?
    ): L {

        // The whole exchange, including every retry and the decoding, runs on the IO dispatcher,
        // so callers may invoke this from any context.
        return withContext(
            Dispatchers.IO
        ) {
            val raw = executeRequest(event, payload, handler)

            // Decoding, including handling of non-2xx payloads, happens in typeAdapter using the
            // same payloadFormatter that reads error envelopes.
            typeAdapter(
                value = raw,
                event = event,
                transport = payloadFormatter,
                serializer = serializer
            )
        }
    }
}
