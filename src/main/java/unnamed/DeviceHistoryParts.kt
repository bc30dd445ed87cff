/*
 * Supplies the small pieces the device history section relies on: short-named property aliases
 * over removed devices and telemetry samples, a chart model, a builder that orders values by time,
 * and a renderer that draws the points as a sparkline. It also holds the section's restart block,
 * which runs the section again with the same arguments when recomposition asks for it.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.util.Locale

// The pieces that DeviceHistorySection (FloatChecksDeviceHistory.kt) calls under its short names, held nowhere else.

/** When the removed device's readings end, as its history's summary dates them: its removal. */
val RemovedDevice.e: Instant? get() = removedAt

/** A removed device's name ([c]), serial number ([d]) and id ([a]), as deviceDisplayName reads them. */
val RemovedDevice.c: String? get() = displayName
val RemovedDevice.d: String? get() = serialNumber
val RemovedDevice.a: Int get() = deviceId

/** When a reading came (its place on the history's chart). */
val MobileTelemetrySample.a: Instant? get() = tsReceived

/** An array's items from an index on. */
typealias j0<T> = ArrayIterator<T>

/** A history chart: its values in the order of their times ([points]) in [color]. */
class HistoryChart(@JvmField val points: List<Float>, @JvmField val color: Long)

/** The history chart of a metric's values at their times (values without a time count as the epoch's); a value missing is left out. */
object HistoryCharts {
    // The chart comes from values, times and color alone. Null values are dropped, then the
    // remaining indices are sorted by their time, a missing time counting as the epoch. Example:
    // values [3, null, 1] with times [t2, t0, t1] keep indices 0 and 2, order them by t1 before
    // t2, and give [1.0, 3.0].
    @JvmStatic
    fun of(series: String, values: List<Number?>, color: Long, range: HistoryRange, times: List<Instant>, format: Any?, a: Any?, zone: ZoneId, locale: Locale,
          b: Any?, c: Any?, defaults: Int): HistoryChart =
        HistoryChart(values.indices.filter { values[it] != null }.sortedBy { times.getOrElse(it) { Instant.EPOCH } }.map { values[it]!!.toFloat() }, color)
}

/** The history chart drawn (the renderer's chart node) under modifier. */
object HistoryChartRenderer {
    /**
     * Hands the sparkline the chart's points and colour together with the modifier.
     */
    @JvmStatic
    fun render(chart: HistoryChart, modifier: Modifier, a: Any?, height: Float, b: Long, c: Float, d: Boolean, e: Boolean, f: Any?, g: Float, h: Boolean, i: Boolean,
          j: Boolean, k: Any?, l: Any?, m: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        MessageRenderer.sparkline(chart.points, chart.color, modifier, null, composer, 0, 0)
}

/** A node's spoken label (the chart's description). */
typealias cw4 = SemanticsLabelLambda

/** A metric's tab semantics (kind 5). */
typealias wt4 = RoomCardCallback

/** DeviceHistorySection's restart blocks (kind 0 after the empty history's early return, 1 at its end). */
class DeviceHistorySectionRestart(
    private val history: RemovedHistoryLoaded,
    private val device: RemovedDevice,
    private val metric: DeviceHistoryMetric,
    private val select: ValueTransform,
    private val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 sets bit 0, which Compose treats as forcing the section to recompose.
        DeviceHistorySection(history, device, metric, select, composer as Composer, MaskUtil.updateChangedFlags(changed or 1))
        return Unit
    }
}
