/*
 * Supplies the pieces ApiRepository compiles against. JsonFormat.json reads
 * TimestampParser.lazyFormatter on every access, and the request extension forwards its arguments
 * unchanged to requestOn. Two serializable response models hold an installation object and a
 * device's history points.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

// What ApiRepository (ApiRepository.kt) calls under its own names: the app's JSON format, the client's call,
// and the two answers that no model of the client holds.

/** The app's JSON format (TimestampParser.lazyFormatter). */
object JsonFormat {
    /**
     * A getter rather than a stored property, so every read returns whatever lazyFormatter yields
     * at that moment.
     */
    val json: Json get() = TimestampParser.lazyFormatter
}

/** ApiRepository's name for the client's call. */
suspend fun <L : Any> MobileApiClient.request(event: Event, payload: String?, serializer: KSerializer<L>, handler: ResponseHandler?): L =
    requestOn(event, payload, serializer, handler)

/** A commercial installation as the facilities routes answer it (created, fetched, confirmed, cancelled). */
@Serializable
data class InstallationResponse(val installation: JsonObject)

/** A device's readings over a history range. */
@Serializable
data class DeviceHistoryResponse(
    @SerialName("device_id") val deviceId: Int,
    val range: String,
    val points: List<JsonObject>,
)
