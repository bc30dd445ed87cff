/*
 * Keeps the last fetched readings of each device in a state flow keyed by device and fetch time,
 * and turns them into views: HistoryFilter picks entries inside a day range ending at the newest
 * time seen, and EntryMapper keeps the loaded ones as id and samples pairs.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow

/** A room's readings in the history: its device's id (named roomIndex) and when they were fetched (ms). */
data class HistoryKey(@JvmField val roomIndex: Int?, @JvmField val fetchedAt: Long)

data object NotLoadedResult : LoadResult

data object LoadingResult : LoadResult

/** A load that gave value. */
data class LoadedResult(@JvmField val value: Any) : LoadResult

/** A load that gave nothing (a device without data). */
data object EmptyLoadResult : LoadResult

/** The devices' readings (their samples) as they were fetched, keyed by device and time, relative to referenceTime (ms). */
class SensorHistory {
    @JvmField val entries = MutableStateFlow<Map<HistoryKey, LoadResult>>(emptyMap())
    @JvmField var referenceTime: Long = 0L

    /** Records the device's result at time; its older entries leave. */
    fun record(deviceId: Int, time: Instant, result: LoadResult) {
        // referenceTime only grows: after a record at 1000 ms, a record at 900 ms leaves it at
        // 1000.
        referenceTime = maxOf(referenceTime, time.toEpochMilli())
        // Dropping every key of the device before adding the new one keeps at most one entry per
        // device; the new map is assigned whole so collectors see the change.
        entries.value = entries.value.filterKeys { it.roomIndex != deviceId } + (HistoryKey(deviceId, time.toEpochMilli()) to result)
    }
}

/**
 * Keeps the history entries inside range before referenceTime; mode 1 also keeps the rooms that
 * are still loading, whatever their time.
 */
class HistoryFilter(@JvmField val mode: Int, @JvmField val referenceTime: Long, @JvmField val range: TimeRange) : ValueTransform {
    override fun transform(obj: Any?): Any {
        val entry = obj as Map.Entry<*, *>
        val key = entry.key as HistoryKey
        // Mode 1 keeps pending loads whatever their age; other modes judge them by time like any
        // entry.
        if (mode == 1 && (entry.value == LoadingResult || entry.value == NotLoadedResult)) {
            return true
        }
        val reference = Instant.ofEpochMilli(referenceTime)
        val start = when (range) {
            // Example: a reference at 10:00 local time keeps Today from midnight to 10:00, and
            // Last24h from 10:00 the day before; both ends are inclusive.
            TimeRange.Today -> reference.atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant()
            TimeRange.Last24h -> reference.minus(Duration.ofHours(24))
        }
        return key.fetchedAt in start.toEpochMilli()..referenceTime
    }
}

/** Maps a history entry (kind 27) to its device id and loaded samples, or to null when not loaded. */
class EntryMapper(@JvmField val kind: Int) : ValueTransform {
    override fun transform(obj: Any?): Any? {
        check(kind == 27) { "Unknown entry mapper $kind" }
        val entry = obj as Map.Entry<*, *>
        // Not loaded, loading, empty and failed entries all map to null.
        val result = entry.value as? LoadedResult ?: return null
        return KeyValuePair((entry.key as HistoryKey).roomIndex, result.value)
    }
}
