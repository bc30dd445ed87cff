/*
 * One generic serializer serves models that are just a JsonObject: wrap builds the model from the
 * decoded object and values takes it back out, so encoding writes exactly what was decoded.
 * ForecastPayload and SerializableModel each get a singleton serializer built on it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/** Reads and writes a model that is kept as the JSON object the backend sends. */
open class JsonObjectModelSerializer<T>(private val wrap: (JsonObject) -> T, private val values: (T) -> JsonObject) : KSerializer<T> {
    /**
     * Borrowing JsonObject's descriptor makes these models look like plain JSON objects, and
     * JsonObject's serializer works only with a JSON decoder or encoder.
     */
    override val descriptor = JsonObject.serializer().descriptor
    override fun deserialize(decoder: Decoder) = wrap(decoder.decodeSerializableValue(JsonObject.serializer()))
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeSerializableValue(JsonObject.serializer(), values(value))
}

/** The payload that ForecastSerializer wraps, kept as the backend sends it: no file reads its fields. */
@Serializable(with = ForecastPayloadSerializer::class)
data class ForecastPayload(@JvmField val values: JsonObject)

object ForecastPayloadSerializer : JsonObjectModelSerializer<ForecastPayload>(::ForecastPayload, { it.values })

/** The model that ModelSerializerHolder wraps, kept as the backend sends it: no file reads its fields. */
@Serializable(with = SerializableModelSerializer::class)
data class SerializableModel(@JvmField val values: JsonObject)

object SerializableModelSerializer : JsonObjectModelSerializer<SerializableModel>(::SerializableModel, { it.values })
