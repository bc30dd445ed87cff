/*
 * Reads and writes a manifest layer by hand. The descriptor declares id and refresh_seconds as
 * optional, decoding fills whichever keys arrive and leaves the rest null, and encoding writes
 * only the fields that are set. A missing key and an explicit null therefore read the same, and a
 * layer with both fields null writes as an empty object.
 */
package unnamed

import com.caldevik.app.data.weather.WeatherTilesManifest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.encoding.CompositeDecoder

/** One manifest layer's JSON: id and refresh_seconds, both optional. */
object WeatherTilesLayerSerializer : KSerializer<WeatherTilesManifest.Layer> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.caldevik.app.data.weather.WeatherTilesManifest.Layer") {
        element("id", PrimitiveSerialDescriptor("id", PrimitiveKind.STRING), isOptional = true)
        element("refresh_seconds", PrimitiveSerialDescriptor("refresh_seconds", PrimitiveKind.INT), isOptional = true)
    }

    override fun deserialize(decoder: Decoder): WeatherTilesManifest.Layer = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var refreshSeconds: Int? = null
        while (true) {
            // Keys may come in any order; each index picks the variable it fills, and a repeated
            // key keeps its last value.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                1 -> refreshSeconds = decodeNullableSerializableElement(descriptor, 1, Int.serializer())
                CompositeDecoder.DECODE_DONE -> break
                else -> CoroutineErrors.throwUnknownIndex(index)
            }
        }
        WeatherTilesManifest.Layer(id, refreshSeconds)
    }

    /**
     * Null fields are skipped rather than written, so {"id":"aqi"} reads as Layer("aqi", null) and
     * writes back the same single key.
     */
    override fun serialize(encoder: Encoder, value: WeatherTilesManifest.Layer) = encoder.encodeStructure(descriptor) {
        value.id?.let { encodeStringElement(descriptor, 0, it) }
        value.refreshSeconds?.let { encodeIntElement(descriptor, 1, it) }
    }
}
