/*
 * Defines the boot's data classes and the serializers that read and write them. Java model types
 * are bridged by objects that delegate to existing serializers after an unchecked cast through
 * typed. Models whose elements are all optional go through OptionalFieldsSerializer. It decodes
 * elements in any order into an array, keeps a bit mask of those that appeared, and passes both to
 * a factory. On encoding it drops nulls and empty lists unless defaults are requested. The boot
 * response fails to decode when its payload is missing.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

// The boot payload's parts (MobileBootPayload names their types) and the serializers of the boot.

@kotlin.Suppress("UNCHECKED_CAST")
internal fun <T> typed(serializer: Any?): KSerializer<T> = serializer as KSerializer<T>

/**
 * Each object delegates every call to the named serializer after an unchecked cast, so a
 * serializer of another type fails only when it is used.
 */
object TelemetrySampleSerializer : KSerializer<MobileTelemetrySample> by typed(MobileTelemetrySampleSerializer.INSTANCE)
object OutdoorCurrentSerializer : KSerializer<AirQualityData> by typed(MobileOutdoorCurrentSerializer.INSTANCE)
object ForecastItemSerializer : KSerializer<MobileOutdoorForecastItem> by typed(MobileOutdoorForecastItemSerializer.instance)
object InstantTextSerializer : KSerializer<java.time.Instant> by typed(InstantSerializer.INSTANCE)
object RoomLookupSerializer : KSerializer<RoomLookup> by typed(SetupTaxonomyTripleSerializer.INSTANCE)

/** A device of the home (the boot's devices). */
@Serializable
data class RoomSample(
    @SerialName("device_id") @JvmField val id: Int,
    @SerialName("display_name") @JvmField val name: String? = null,
    @JvmField val role: String? = null,
    @SerialName("binding_id") @JvmField val bindingId: Int? = null,
    @SerialName("setup_taxonomy") @JvmField val setupTaxonomy: @Serializable(with = RoomLookupSerializer::class) RoomLookup? = null,
    /** The kind of room the device is in (bedroom, living, kitchen, office, bathroom ...). */
    @SerialName("room_type") @JvmField val roomType: String? = null,
    /** The device's UUID, which its Bluetooth pairing names (BluetoothPairingAssociation.matchesUuid). */
    @SerialName("device_uuid") @JvmField val uuid: String? = null,
)

/** The home's state: the newest reading that the backend received from its devices. */
@Serializable
data class HomeState(
    @SerialName("last_reading") @JvmField val lastReading: @Serializable(with = TelemetrySampleSerializer::class) MobileTelemetrySample? = null,
)

/** How long the boot's readings count as current. */
@Serializable
data class BootCache(@SerialName("stale_after_seconds") @JvmField val staleAfterSeconds: Int? = null)

/** The outdoor air and weather now, the hourly forecast and the days ahead (as /v1/mobile/outdoor sends them). */
@Serializable
data class OutdoorConditions(
    @SerialName("current") @JvmField val airQuality: @Serializable(with = OutdoorCurrentSerializer::class) AirQualityData? = null,
    @SerialName("forecast") @JvmField val hourly: List<@Serializable(with = ForecastItemSerializer::class) MobileOutdoorForecastItem> = emptyList(),
    @JvmField val daily: List<@Serializable(with = OutdoorItemSerializer::class) MobileOutdoorDailyItem> = emptyList(),
    /** The outdoor air's band range, when the backend sends one. */
    @JvmField val range: RangeBounds? = null,
)

/** The lower and upper limit of the outdoor air's range. */
@Serializable
data class RangeBounds(@JvmField val lower: Double? = null, @JvmField val upper: Double? = null)

/** MobileOutdoorDailyItem, a day of the outdoor forecast. */
object OutdoorItemSerializer : OptionalFieldsSerializer<MobileOutdoorDailyItem>(
    "com.caldevik.app.data.api.MobileOutdoorDailyItem",
    listOf("date", "hi_c", "lo_c", "weather_code", "condition"),
    { listOf(String.serializer().nullable, Double.serializer().nullable, Double.serializer().nullable, Int.serializer().nullable, String.serializer().nullable) },
    { seen, v -> MobileOutdoorDailyItem(seen, v[0] as String?, v[1] as Double?, v[2] as Double?, v[3] as Int?, v[4] as String?) },
    { listOf(it.date, it.hiC, it.loC, it.weatherCode, it.condition) },
)

/**
 * The serializer of a Java model whose elements are all optional: decoding hands the values and the
 * mask of the elements seen (bit i for element i) to [create]; encoding writes what [fields] gives,
 * less the nulls and empty lists that absent elements take.
 */
open class OptionalFieldsSerializer<T>(
    serialName: String,
    private val names: List<String>,
    children: () -> List<Any?>,
    private val create: (Int, Array<Any?>) -> T,
    private val fields: (T) -> List<Any?>,
) : KSerializer<T> {
    // Evaluated on first use, so the children lambda does not run during construction.
    private val children by lazy { children().map { typed<Any?>(it) } }

    // Every element is marked optional, so a missing key never fails decoding by itself.
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor(serialName) {
            names.forEachIndexed { i, name -> element(name, this@OptionalFieldsSerializer.children[i].descriptor, isOptional = true) }
        }
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var seen = 0
        val values = arrayOfNulls<Any>(names.size)
        while (true) {
            // Indices arrive in the input's order, not in the order of names.
            val i = decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            // An index outside names, such as 8 for an eight-name list, throws instead of writing
            // past the array.
            if (i !in names.indices) throw SerializationException("Unexpected index $i")
            // A repeated key is decoded again with the earlier value given as the previous value,
            // and the result replaces it.
            values[i] = decodeSerializableElement(descriptor, i, children[i], values[i])
            // Element i sets bit i; seeing elements 0 and 2 gives 1 or 4, that is 5.
            seen = seen or (1 shl i)
        }
        // Absent elements stay null in values, and create decides what they become.
        create(seen, values)
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        // An element is written when the format asks for defaults, or when it is neither null nor
        // an empty list. An empty devices list is therefore omitted unless defaults are encoded.
        fields(value).forEachIndexed { i, v ->
            if (shouldEncodeElementDefault(descriptor, i) || v != null && v != emptyList<Any>()) encodeSerializableElement(descriptor, i, children[i], v)
        }
    }
}

/**
 * Eight names, so seen uses bits 0 to 7. air_snapshot is not a constructor argument and is set on
 * the built payload afterwards.
 */
object MobileBootPayloadSerializer : OptionalFieldsSerializer<MobileBootPayload>(
    "com.caldevik.app.data.api.MobileBootPayload",
    listOf("default_device_id", "devices", "state", "device_states", "home_air_score", "outdoor", "boot_cache", "air_snapshot"),
    {
        /**
         * This list must keep the order of names, since element i is decoded and encoded with
         * children[i].
         */
        listOf(Int.serializer().nullable, MobileBootPayload.childSerializers[1].value, HomeState.serializer().nullable,
            MobileBootPayload.childSerializers[3].value, typed<AirScore>(AirScoreSerializer.INSTANCE).nullable,
            OutdoorConditions.serializer().nullable, BootCache.serializer().nullable, DriverHolder.serializer().nullable)
    },
    { seen, v -> MobileBootPayload(seen, v[0] as Int?, v[1] as List<*>?, v[2] as HomeState?, v[3] as List<*>?, v[4] as AirScore?, v[5] as OutdoorConditions?, v[6] as BootCache?).also { it.airSnapshot = v[7] as DriverHolder? } },
    { listOf(it.defaultDeviceId, it.devices, it.state, it.deviceStates, it.homeAirScore, it.outdoor, it.bootCache, it.airSnapshot) },
)

/** The boot's air snapshot block: the air score that stands in when the boot has no home air score. */
@Serializable
data class DriverHolder(@SerialName("air_score") @JvmField val airScore: @Serializable(with = AirScoreKSerializer::class) AirScore? = null)

/**
 * Delegates to AirScoreSerializer like the objects above, for DriverHolder's air_score.
 */
object AirScoreKSerializer : KSerializer<AirScore> by typed(AirScoreSerializer.INSTANCE)

/** MobileBootResponse: {"payload": MobileBootPayload, "situations": SituationsBootBlock, "intelligence": IntelligenceBootBlock}, the payload required. */
object MobileBootResponseSerializer : OptionalFieldsSerializer<MobileBootResponse>(
    "com.caldevik.app.data.api.MobileBootResponse",
    listOf("payload", "situations", "intelligence"),
    { listOf(MobileBootPayloadSerializer, typed<Any>(SituationsBootBlockSerializer.INSTANCE).nullable, IntelligenceBootBlockSerializer.nullable) },
    { seen, v ->
        if (seen and 1 == 0) throw SerializationException("Field 'payload' is required for type with serial name 'com.caldevik.app.data.api.MobileBootResponse', but it was missing")
        // The check above throws when bit 0 is clear, and the payload serializer is not nullable,
        // so v[0] is always a decoded payload here.
        MobileBootResponse(v[0] as MobileBootPayload, v[1] as SituationsBootBlock?, v[2] as IntelligenceBootBlock?)
    },
    { listOf(it.payload, it.situations, it.intelligence) },
)
