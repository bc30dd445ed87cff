/*
 * Supports MobileApiClient's authenticated calls. Session models and request bodies carry the
 * tokens, and DefaultValueTransform and AuthApi link the client to AuthSessionManager for reading
 * and refreshing them. AppCheckInterceptor runs 401 recovery one call at a time behind a mutex.
 * typeAdapter turns a raw answer into a decoded value or a NetworkError built from the error
 * envelope. The hand-written serializers read and write through JsonDecoder and JsonEncoder, so
 * they work only with the Json format.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

// The sign-in session's models and the pieces of MobileApiClient around a call: its token
// providers, the 401 recovery, and the decoding of an answer or its error envelope.

/** The tokens that a sign-in, a 2FA check or a refresh answers with. */
@Serializable
data class PairResponse(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresIn: Long? = null,
    @SerialName("user_id") val user: String? = null,
    val email: String? = null,
    @SerialName("two_factor_required") val twoFactorRequired: Boolean? = null,
    @SerialName("challenge_id") val challengeId: String? = null,
) {
    /**
     * Returns the user_id value, which is stored in the property named user.
     */
    fun userId(): String? = user
}

/** The stored sign-in session; expiresAt and refreshedAt are epoch seconds. */
@Serializable
data class AuthSession(
    val accessToken: String?,
    val refreshToken: String?,
    val expiresAt: Long?,
    val userId: String?,
    val email: String?,
    val refreshedAt: Long?,
)

@Serializable data class PairPayload(val email: String, val password: String)
@Serializable data class CredentialsPayload(val email: String, val password: String)
@Serializable data class CredentialsRequest(val email: String, val code: String)
@Serializable data class SinglePayload(val token: String)
/**
 * The only body here with a renamed key: refreshToken goes out as refresh_token.
 */
@Serializable data class RefreshRequest(@SerialName("refresh_token") val refreshToken: String)

/** Whether a user is signed in, and as whom. */
sealed class AuthStatus
data class SignedInAuth(@JvmField val account: String?) : AuthStatus()
data object SignedOut : AuthStatus()

/** The last refresh that failed: a retry with the same token within the cooldown rethrows [error]. */
class RefreshFailure(val token: String, val nanos: Long, val error: Throwable)

/** A sign-in error with the string resource that tells the user about it. */
class AuthErrorWithResId(@JvmField val resId: Int, message: String) : Exception(message)

/** A backend answer outside 2xx, with its error envelope when the body held one. */
class NetworkError(code: Int, @JvmField val envelope: ApiErrorEnvelope?, message: String) : HttpStatusException(code, message)

/**
 * The refresh call of AuthSessionManager, made with no session credentials of its own. The client
 * is set once built, as its token providers read the session that this serves.
 */
class AuthApi {
    /**
     * lateinit: calling refresh before client is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: MobileApiClient

    /**
     * Posts the refresh token on the AuthRefresh route with a ResponseHandler built from null and
     * decodes the new tokens as PairResponse.
     */
    suspend fun refresh(token: String): PairResponse = client.requestOn(
        AuthRefresh.INSTANCE,
        payloadFormatter.encodeToString(RefreshRequest.serializer(), RefreshRequest(token)),
        PairResponse.serializer(),
        ResponseHandler(null),
    )
}

/** The token this provider gives. */
fun ValueTransform.token(): String? = transform(null) as String?

/**
 * A token provider of MobileApiClient over the sign-in session: kind 1 gives the stored access
 * token, kind 2 refreshes the session when it is due and then gives it. Without a session it
 * gives none.
 */
class DefaultValueTransform(private val kind: Int, private val session: AuthSessionManager?, mask: Int) : ValueTransform {
    // The session check comes first, so a null session gives null for every kind; any kind other
    // than 2 reads the stored access token.
    override fun transform(obj: Any?): Any? = when {
        session == null -> null
        // runBlocking blocks the calling thread until refreshNow finishes, since transform is not
        // a suspend function.
        kind == 2 -> runBlocking { session.refreshNow() }
        else -> session.getAccessToken()
    }
}

/**
 * Gets the App Check token that requests carry. Firebase App Check is not in this build: the
 * token is what [source] gives, and none without one.
 */
class RequestExecutor @JvmOverloads constructor(private val source: (suspend (Boolean) -> String?)? = null) {
    /**
     * Without a source this gives null for either forceRefresh value; with one, forceRefresh is
     * passed straight through.
     */
    suspend fun fetchAppCheckToken(forceRefresh: Boolean): String? = source?.invoke(forceRefresh)
}

/**
 * Recovers from a 401 once per call: a token other than the one sent is taken as fresh, so a call
 * that meets a token another call has just renewed retries at once; else it renews the token.
 */
class AppCheckInterceptor {
    /**
     * One mutex serves both recovery paths, so concurrent 401s recover one at a time and later
     * callers find the token the first one renewed.
     */
    private val mutex = Mutex()

    suspend fun recoverAppCheck(sentToken: String?, renew: suspend () -> String?, current: suspend () -> String?): Boolean =
        mutex.withLock {
            // If the token has already changed (sent "a", now "b"), retry at once without
            // renewing; the return leaves the whole function, and withLock still releases the
            // lock.
            if (current().isFresh(sentToken)) return true
            // Otherwise renew, and retry only if renew gives a non-blank token different from the
            // one sent.
            renew().isFresh(sentToken)
        }

    /** A call sent with no session token is not one that a renewed token can answer. */
    suspend fun recoverAuthorization(sentToken: String?, provider: ValueTransform, current: suspend () -> String?): Boolean =
        sentToken != null && mutex.withLock {
            // Reached only when a token was sent, since sentToken != null short-circuits before
            // the lock; calls without one never wait on the mutex.
            if (current().isFresh(sentToken)) return true
            // The provider's result is ignored: success is judged by reading current again, e.g.
            // sent "a", the provider refreshes the session, current then gives "b", so the call
            // retries.
            provider.token()
            current().isFresh(sentToken)
        }

    /**
     * Null, blank or unchanged tokens are never fresh: null against "a" is false, "b" against "a"
     * is true.
     */
    private fun String?.isFresh(sentToken: String?) = !isNullOrBlank() && this != sentToken
}

/**
 * scopeOf strips "Bearer " only when present, so a header without that prefix comes back whole,
 * and a missing header gives null.
 */
object ErrorCodes {
    /** Error codes of a 401 that App Check refused, not the user's session. */
    val retryable = setOf("app_check_required", "app_check_invalid", "app_check_token_invalid")

    /** The bearer token that the request was sent with. */
    fun scopeOf(request: PreparedRequest): String? = request.headers.get("Authorization")?.removePrefix("Bearer ")
}

/** The serializer of a result that is read and dropped: any JSON body decodes to Unit. */
object EmptyResult : KSerializer<Unit> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("EmptyResult")
    /**
     * Reads one JSON element of any shape and drops it, so objects, arrays, strings and null all
     * decode to Unit; a non-Json decoder fails the cast.
     */
    override fun deserialize(decoder: Decoder) {
        (decoder as JsonDecoder).decodeJsonElement()
    }
    /**
     * Writes {} for Unit, and like deserialize needs a Json encoder.
     */
    override fun serialize(encoder: Encoder, value: Unit) {
        (encoder as JsonEncoder).encodeJsonElement(JsonObject(emptyMap()))
    }
}

val payloadFormatter: Json get() = TimestampParser.lazyFormatter

/**
 * Casts codec.value to String, so a non-string value throws ClassCastException.
 */
val EncodedPayload.rawText: String get() = codec.value as String

/**
 * Decodes a 2xx answer with [serializer] (an empty body as {}); any other status throws a
 * NetworkError whose message is the app's text for the envelope's code or error, else the
 * envelope's own message.
 */
fun <L> typeAdapter(value: EncodedPayload, event: Event, transport: Json, serializer: KSerializer<L>): L {
    val text = value.rawText
    // A blank success body, such as "" or whitespace, is decoded as {}, so serializers whose
    // fields all have defaults still succeed.
    if (value.isSuccess) return transport.decodeFromString(serializer, text.ifBlank { "{}" })
    // runCatching turns an unreadable or non-envelope error body into a null envelope instead of
    // an exception.
    val envelope = runCatching { transport.decodeFromString(ApiErrorEnvelopeSerializer, text) }.getOrNull()
    // code is looked up before error, and the first one with an entry in messagesByCode wins;
    // failing both, a non-blank message is used, then the generic text, e.g. HTTP 503 with an
    // empty body gives "The request failed (HTTP 503). Try again.".
    val message = listOfNotNull(envelope?.code, envelope?.error).firstNotNullOfOrNull { ApiErrorEnvelope.messagesByCode[it] }
        ?: envelope?.message?.takeIf { it.isNotBlank() }
        ?: "The request failed (HTTP ${value.httpStatus}). Try again."
    // Always throws, carrying the status and the envelope, which is null when the body could not
    // be decoded as one.
    throw NetworkError(value.httpStatus, envelope, message)
}

/** The error envelope's JSON: error, and optionally code, message, field_errors and request_id. */
object ApiErrorEnvelopeSerializer : KSerializer<ApiErrorEnvelope> {
    /**
     * Order matters: index i sets bit 1 shl i in the presence mask, and index 3 is the one
     * described as a map of string lists.
     */
    private val names = listOf("error", "code", "message", "field_errors", "request_id")
    private val fieldErrors = MapSerializer(String.serializer(), ListSerializer(String.serializer()))

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.caldevik.app.data.api.ApiErrorEnvelope") {
        // Only error, at index 0, is required; every later name is optional.
        names.forEachIndexed { i, name -> element(name, if (i == 3) fieldErrors.descriptor else String.serializer().descriptor, isOptional = i > 0) }
    }

    override fun deserialize(decoder: Decoder): ApiErrorEnvelope {
        val json = decoder as JsonDecoder
        val fields = json.decodeJsonElement().jsonObject
        var seen = 0
        // Bit i is set when names[i] is present and not JSON null; a body holding only error and
        // message gives 1 | 4 = 5.
        names.forEachIndexed { i, name -> if (fields[name] != null && fields[name] !is JsonNull) seen = seen or (1 shl i) }
        // contentOrNull gives null for JSON null, while an object or array under that name throws,
        // since jsonPrimitive requires a primitive.
        fun text(name: String) = fields[name]?.jsonPrimitive?.contentOrNull
        // field_errors is decoded with the decoder's own Json instance, so it follows the same
        // configuration as the rest of the answer.
        return ApiErrorEnvelope(seen, text("error"), text("code"), text("message"),
            fields["field_errors"]?.takeIf { it !is JsonNull }?.let { json.json.decodeFromJsonElement(fieldErrors, it) }, text("request_id"))
    }

    override fun serialize(encoder: Encoder, value: ApiErrorEnvelope) {
        // A LinkedHashMap keeps insertion order, so keys are written in the same order as names.
        val fields = LinkedHashMap<String, JsonElement>()
        // error is always written, as JSON null when absent; the optional fields are left out when
        // null.
        fields["error"] = JsonPrimitive(value.error)
        value.code?.let { fields["code"] = JsonPrimitive(it) }
        value.message?.let { fields["message"] = JsonPrimitive(it) }
        // The cast takes fieldErrors as String keys to String lists, the same shape the
        // field_errors serializer reads.
        value.fieldErrors?.let { fields["field_errors"] = (encoder as JsonEncoder).json.encodeToJsonElement(fieldErrors, it as Map<String, List<String>>) }
        value.requestId?.let { fields["request_id"] = JsonPrimitive(it) }
        (encoder as JsonEncoder).encodeJsonElement(JsonObject(fields))
    }
}

/** The serializers that models name through this holder. */
object Serializers {
    /**
     * The field is named descriptor but holds the whole envelope serializer.
     */
    @JvmField val descriptor: KSerializer<ApiErrorEnvelope> = ApiErrorEnvelopeSerializer
}

/** CommercialContext as {"organization_id", "building_id"}. */
object CommercialContextSerializer : KSerializer<CommercialContext> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.caldevik.app.data.api.CommercialContext") {
        element("organization_id", Int.serializer().descriptor)
        element("building_id", Int.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): CommercialContext {
        val fields = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        // getValue throws NoSuchElementException without organization_id and .int throws on a
        // non-integer, while intOrNull turns an unreadable building_id into null.
        return CommercialContext(fields.getValue("organization_id").jsonPrimitive.int, fields["building_id"]?.jsonPrimitive?.intOrNull)
    }

    override fun serialize(encoder: Encoder, value: CommercialContext) {
        val fields = linkedMapOf<String, JsonElement>("organization_id" to JsonPrimitive(value.organizationId))
        // A null buildingId leaves the key out rather than writing null.
        value.buildingId?.let { fields["building_id"] = JsonPrimitive(it) }
        (encoder as JsonEncoder).encodeJsonElement(JsonObject(fields))
    }
}

/** A message for the user: a string resource with its format arguments, or text as the server gave it. */
sealed class ErrorMessage {
    companion object {
        /** A string resource's message, under the name (UiText) that some callers build it by. */
        operator fun invoke(args: List<Any?>, resId: Int): ErrorMessage = ResourceErrorMessage(args, resId)
    }
}
data class ResourceErrorMessage(@JvmField val args: List<Any?>, @JvmField val resId: Int) : ErrorMessage() {
    /**
     * Builds a resource message that takes no format arguments.
     */
    constructor(resId: Int) : this(emptyList(), resId)
}
data class TextErrorMessage(@JvmField val text: String) : ErrorMessage()

/** A sign-in error whose string resource takes format arguments. */
class AuthErrorWithFormatArgs(@JvmField val resId: Int, @JvmField val formatArgs: List<Any?>, message: String) : Exception(message)
