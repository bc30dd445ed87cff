/*
 * Plain data classes for the window forecast and two small helpers, with @JvmField so Java reads
 * their properties as fields. A HomeSlotEntry refers to its factors by key, and a HomeDayEntry
 * finds its own current hour from its hour list.
 */
package unnamed

import java.time.Instant

// The window forecast's parts as AirWindowForecastModel, its panel (ScreenContentLambda3Rest) and its cards read them.

/**
 * A factor of the window forecast (also called Factor): its key, its raw name (underscores between
 * words) and its hours, oldest first.
 */
class HomeDayEntry(@JvmField val key: String, @JvmField val name: String?, @JvmField val hours: ArrayList<Any?>) {
    /** The factor's active hour: its newest hour that has a value, null while none has. */
    fun activePeriod(): HomeHourEntry? = hours.lastOrNull { (it as HomeHourEntry).value != null } as HomeHourEntry?
}

/** An hour of a factor (also called FactorPeriod): when it starts, and the factor's value then. */
class HomeHourEntry(@JvmField val time: Instant, @JvmField val value: Double?)

/** Where a slot of the forecast's timeline comes from, by name. */
class SlotSource(@JvmField val name: String)

/**
 * A slot of the forecast's timeline (AirWindowForecastModel's periods): its label, when it begins (time) and ends (start,
 * the time at which the next slot may begin), its source, tags, end of its validity, note, detail, its factors' keys
 * and a name that overrides its source's. The slot card reads its times and keys as startTime, endTime and labelKeys.
 */
class HomeSlotEntry(
    @JvmField val label: String?, @JvmField val time: Instant, @JvmField val start: Instant, @JvmField val source: SlotSource,
    @JvmField val tags: List<*>?, @JvmField val end: Instant?, @JvmField val note: String?, @JvmField val detail: String?,
    @JvmField val factors: List<*>, @JvmField val override: String?,
) {
    /**
     * These aliases are assigned once at construction and, being vals, always refer to the same
     * Instant and list as time, start and factors.
     */
    @JvmField val startTime: Instant = time
    /**
     * endTime takes start, not end: end is the slot's validity limit and may be null, while start
     * is always set.
     */
    @JvmField val endTime: Instant = start
    @JvmField val labelKeys: List<*> = factors
}

/** A range of floats, from start to endInclusive (a slider's range). */
class FloatRange(@JvmField val start: Float, @JvmField val endInclusive: Float)

/** A sensor found nearby while pairing: its id and name. */
class NearbyDevice(@JvmField val id: String, @JvmField val name: String?)
