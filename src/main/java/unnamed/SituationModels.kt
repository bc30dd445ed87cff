/*
 * Declares the serializable shapes of the situations answer's records, digest entries and
 * morning-plan entries, with defaults for absent keys. It also wraps the raw outlook object in
 * OutlookHolder, which reads its texts, enabled flag and active window on demand. It supplies
 * serializers for the home summary, the copy headlines and the intelligence block. For each of
 * these, a field-name list, an element-serializer list, a constructor lambda and an extractor
 * lambda must stay in the same index order.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

// The parts of the situations answer (/v1/mobile/situations) that SituationsResponseSerializer names.

/** A situation the backend found (the answer's primary and secondary records). */
@Serializable
data class SituationRecord(
    @SerialName("id") @JvmField val itemId: String,
    @SerialName("device_id") @JvmField val deviceId: Int? = null,
    @JvmField val title: String? = null,
    @JvmField val body: String? = null,
    @JvmField val severity: String? = null,
    @JvmField val note: String? = null,
    @JvmField val score: Double? = null,
    @SerialName("observed_at") @JvmField val observedAt: @Serializable(with = InstantTextSerializer::class) Instant? = null,
    @JvmField val actions: List<RecordAction> = emptyList(),
)

/** What the user can do about a situation. */
@Serializable
data class RecordAction(@JvmField val id: String, @JvmField val label: String? = null, @JvmField val detail: String? = null)

/** An entry of the situations digest. */
@Serializable
data class DigestEntry(
    @SerialName("id") @JvmField val itemId: String,
    @SerialName("device_id") @JvmField val deviceId: Int? = null,
    @JvmField val title: String? = null,
    @JvmField val body: String? = null,
    @JvmField val severity: String? = null,
)

/** An entry of the morning plan (SituationMorningPlan's items). */
@Serializable
data class MorningEntry(
    @SerialName("id") @JvmField val itemId: String,
    @SerialName("device_id") @JvmField val deviceId: Int? = null,
    @JvmField val title: String? = null,
    @JvmField val body: String? = null,
    @JvmField val severity: String? = null,
    @JvmField val detail: String? = null,
    @JvmField val note: String? = null,
)

/**
 * The outlook block, kept as the backend sends it: its kind, title, body and source, whether it
 * is enabled, and the window (starts_at, ends_at) in which it is active.
 */
class OutlookHolder(@JvmField val values: JsonObject) {
    /**
     * These four are read once, when the holder is built, and do not follow later reads of values.
     */
    @JvmField val kind = text("kind")
    @JvmField val title = text("title")
    @JvmField val body = text("body")
    @JvmField val source = text("source")

    /**
     * Only string primitives give text, so a number, a boolean, JSON null or a nested object under
     * key all give null.
     */
    private fun text(key: String) = (values[key] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content

    /**
     * Enabled unless the value's content is exactly "false": an absent key, JSON null, true or
     * "true" all count as enabled, while a boolean false or the string "false" does not.
     */
    fun isEnabled() = (values["enabled"] as? kotlinx.serialization.json.JsonPrimitive)?.content != "false"

    /**
     * starts_at is inclusive and ends_at exclusive: a now equal to starts_at is active, and a now
     * equal to ends_at is not. An absent or non-string bound leaves that side open, but a
     * malformed timestamp makes Instant.parse throw DateTimeParseException.
     */
    fun isActiveAt(now: Instant) = text("starts_at")?.let { !now.isBefore(Instant.parse(it)) } != false &&
        text("ends_at")?.let { now.isBefore(Instant.parse(it)) } != false

    /**
     * Equality and hash follow the whole JSON object, so two holders with the same keys and values
     * are equal even if built separately.
     */
    override fun equals(other: Any?) = other is OutlookHolder && other.values == values
    override fun hashCode() = values.hashCode()
}

/**
 * Reads and writes the outlook as a plain JSON object and reuses its descriptor, so any keys pass
 * through unchanged.
 */
object OutlookHolderSerializer : KSerializer<OutlookHolder> {
    override val descriptor = JsonObject.serializer().descriptor
    override fun deserialize(decoder: Decoder) = OutlookHolder(decoder.decodeSerializableValue(JsonObject.serializer()))
    override fun serialize(encoder: Encoder, value: OutlookHolder) = encoder.encodeSerializableValue(JsonObject.serializer(), value.values)
}

/**
 * Delegates every call to the generated SituationRecord serializer, giving it a separately named
 * object.
 */
object PrimarySituationSerializer : KSerializer<SituationRecord> by SituationRecord.serializer()

/**
 * The names, serializers and extractor are aligned by index (0 home_state, 1 quiet_hours_active, 2
 * computed_at, 3 age_seconds), and the constructor lambda casts v[i] in that same order.
 */
object HomeHolderSerializer : OptionalFieldsSerializer<SituationHomeSummary>(
    "com.caldevik.app.data.api.SituationHomeSummary",
    listOf("home_state", "quiet_hours_active", "computed_at", "age_seconds"),
    { listOf(String.serializer().nullable, Boolean.serializer().nullable, InstantTextSerializer.nullable, Int.serializer().nullable) },
    { seen, v -> SituationHomeSummary(seen, v[0] as String?, v[1] as Boolean?, v[2] as Instant?, v[3] as Int?) },
    { listOf(it.homeState, it.quietHoursActive, it.computedAt, it.ageSeconds) },
)

/**
 * All four headlines are nullable strings, and their order must match the names list and the
 * extractor.
 */
object CopyHolderSerializer : OptionalFieldsSerializer<SituationCopyHeadlines>(
    "com.caldevik.app.data.api.SituationCopyHeadlines",
    listOf("all_clear", "stale", "learning", "forecast_outdated"),
    { List(4) { String.serializer().nullable } },
    { seen, v -> SituationCopyHeadlines(seen, v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?) },
    { listOf(it.allClear, it.stale, it.learning, it.forecastOutdated) },
)

/**
 * A single element, episodes, read as a list of episode references. It reaches the constructor as
 * a nullable List<*>.
 */
object IntelligenceBootBlockSerializer : OptionalFieldsSerializer<IntelligenceBootBlock>(
    "com.caldevik.app.data.api.IntelligenceBootBlock",
    listOf("episodes"),
    { listOf(ListSerializer(IntelligenceEpisodeRefSerializer.INSTANCE)) },
    { seen, v -> IntelligenceBootBlock(seen, v[0] as List<*>?) },
    { listOf(it.episodes) },
)
