/*
 * Lists the four history metrics, each pairing a series name, a unit, a chart colour and a decimal
 * count, and maps each to a reading's value and to that value as text. metricLabel picks a
 * metric's label by its ordinal, so the enum's order and the resource choice there must stay in
 * step.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import com.caldevik.app.R

// The metrics a device's history shows, in the order their labels follow: each its series name ([f]), unit ([g]), colour ([b]),
// a reading's value of it ([c]) and that value as text ([a], with the decimals the unit takes).
enum class DeviceHistoryMetric(@JvmField val f: String, @JvmField val g: String, private val color: Long, private val decimals: Int) {
    CO2("co2", "ppm", ColorTokens.primary, 0),
    PM25("pm2.5", "µg/m³", ColorTokens.WARNING, 1),
    TEMPERATURE("temperature", "°C", ColorTokens.tertiary, 1),
    HUMIDITY("humidity", "%", ColorTokens.secondary, 0);

    fun b(): Long = color

    /**
     * Each constant reads its own field of the sample, and the result may be null.
     */
    fun c(sample: MobileTelemetrySample): Double? = when (this) {
        CO2 -> sample.co2Ppm
        PM25 -> sample.pm2p5
        TEMPERATURE -> sample.temperatureC
        HUMIDITY -> sample.humidityPct
    }

    /**
     * Uses the root locale so the decimal separator is always a dot; e.g. PM25 with 12.345 gives
     * "12.3", and CO2 with 812.6 gives "813".
     */
    fun a(value: Double): String = String.format(java.util.Locale.ROOT, "%.${decimals}f", value)

    companion object {
        /** CO2, under the name its callers use. */
        @JvmField val Co2 = CO2
        /** All of them, in order. */
        @JvmField val k = values()
    }
}

// A metric's label.
fun metricLabel(metric: DeviceHistoryMetric, composer: Composer): String {
    // The label follows the ordinal; an ordinal above 3 throws NoWhenBranchMatchedException.
    val labelRes =
        when (metric.ordinal) {
            0 -> R.string.device_lifecycle_metric_co2
            1 -> R.string.device_lifecycle_metric_pm25
            2 -> R.string.device_lifecycle_metric_temperature
            3 -> R.string.device_lifecycle_metric_humidity
            else -> throw NoWhenBranchMatchedException()
        }
    return StringResolver.stringResource(labelRes, composer)
}
