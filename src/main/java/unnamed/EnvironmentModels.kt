/*
 * Holds a home's environment report in two shapes. EnvironmentEnvelope, EnvironmentPayload,
 * EnvironmentPeriod and SeriesPayload carry it as received, with every field nullable.
 * AssessedPeriod, SensorSeries, SeriesPoint and EnvironmentSummary hold it with ids, times, window
 * bounds and a ZoneId required. SeriesPayload keeps parallel lists, so one sample is the entries
 * at the same index across timestamps, values, qualities, labels, flags and notes. SeriesPoint's
 * second constructor builds a chart point from an Instant and a Float: its id is the instant's
 * ISO-8601 text, quality, label and note are null, flags are empty and connected is true.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId

/** A home's environment report (schema "home_environment.v1"): a window, its assessed periods and sensor series. */
class EnvironmentEnvelope(
    @JvmField val schema: String?,
    @JvmField val payload: EnvironmentPayload?,
    @JvmField val sourceId: String?,
    @JvmField val label: String?,
    @JvmField val createdAt: Instant?,
    @JvmField val receivedAt: Instant?,
)

/**
 * Both window bounds may be null here, but EnvironmentSummary requires them, along with a zone
 * this payload does not carry.
 */
class EnvironmentPayload(
    @JvmField val windowStart: Instant?,
    @JvmField val windowEnd: Instant?,
    @JvmField val periods: List<EnvironmentPeriod>?,
    @JvmField val series: List<SeriesPayload>?,
    @JvmField val summary: String?,
    @JvmField val tags: List<String>?,
)

/**
 * AssessedPeriod holds the same fields with an id added, start, end and assessment non-null, and
 * reasons and tags never null.
 */
class EnvironmentPeriod(
    @JvmField val start: Instant?,
    @JvmField val end: Instant?,
    @JvmField val assessmentCode: String?,
    @JvmField val reasons: List<Any?>?,
    @JvmField val reviewedAt: Instant?,
    @JvmField val title: String?,
    @JvmField val detail: String?,
    @JvmField val tags: List<String>?,
    @JvmField val source: String?,
)

/** A sensor's samples; the lists are read by the index of each timestamp. */
class SeriesPayload(
    @JvmField val sensorId: String?,
    @JvmField val timestamps: List<Instant?>?,
    @JvmField val values: List<Double?>?,
    @JvmField val qualities: List<Double?>?,
    @JvmField val labels: List<String?>?,
    @JvmField val flags: List<List<String>?>?,
    @JvmField val notes: List<String?>?,
    @JvmField val name: String?,
    @JvmField val room: String?,
    @JvmField val unit: String?,
    @JvmField val kind: String?,
    @JvmField val firstSeen: Instant?,
    @JvmField val lastSeen: Instant?,
    @JvmField val meta: SeriesMeta?,
)

/** What the backend says of a series beyond its samples; passed on as it came. */
class SeriesMeta

/** How a period was assessed; a code that none matches is CannotAssess. */
enum class Assessment(@JvmField val code: String) {
    /**
     * The only constant, so every Assessment value is CannotAssess.
     */
    CannotAssess("cannot_assess");

    companion object COMPANION {
        /**
         * Read once when the class loads, from the enum's entries in declaration order, so it
         * holds just CannotAssess.
         */
        @JvmField
        val ENTRIES: List<Assessment> = entries
    }
}

/**
 * As a data class, equality and hashCode compare every field, including the reasons and tags
 * lists.
 */
data class AssessedPeriod(
    @JvmField val id: String,
    @JvmField val start: Instant,
    @JvmField val end: Instant,
    @JvmField val assessment: Assessment,
    @JvmField val reasons: List<Any?>,
    @JvmField val reviewedAt: Instant?,
    @JvmField val title: String?,
    @JvmField val detail: String?,
    @JvmField val tags: List<Any?>,
    @JvmField val source: String?,
)

/**
 * Holds SeriesPayload's descriptive fields with a required id, and one points list instead of the
 * index-matched lists.
 */
data class SensorSeries(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val room: String?,
    @JvmField val unit: String?,
    @JvmField val kind: String?,
    @JvmField val firstSeen: Instant?,
    @JvmField val lastSeen: Instant?,
    @JvmField val meta: SeriesMeta?,
    @JvmField val points: List<Any?>,
)

/** A sample of a series; connected when it follows the previous one within one and a half typical gaps. */
data class SeriesPoint(
    @JvmField val id: String,
    @JvmField val time: Instant,
    @JvmField val value: Double?,
    @JvmField val quality: Double?,
    @JvmField val label: String?,
    @JvmField val flags: List<Any?>,
    @JvmField val note: String?,
    @JvmField val connected: Boolean,
) {
    /** A chart point of a room's history on Today. */
    constructor(time: Instant, value: Float) : this(time.toString(), time, value.toDouble(), null, null, emptyList(), null, true)
}

/** The window's periods sorted by start and its series, clipped to the window. */
data class EnvironmentSummary(
    @JvmField val schema: String?,
    @JvmField val sourceId: String?,
    @JvmField val label: String?,
    @JvmField val createdAt: Instant?,
    @JvmField val receivedAt: Instant?,
    @JvmField val windowStart: Instant,
    @JvmField val windowEnd: Instant,
    @JvmField val summary: String?,
    @JvmField val periods: List<Any?>,
    @JvmField val series: List<Any?>,
    @JvmField val tags: List<Any?>,
    @JvmField val zone: ZoneId,
)
