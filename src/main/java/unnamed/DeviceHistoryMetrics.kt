@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import com.caldevik.app.R

// The metrics a device's history shows, in the order their labels follow.
enum class DeviceHistoryMetric {
    CO2, PM25, TEMPERATURE, HUMIDITY;

    companion object {
        /** CO2, under the first commit's name. */
        @JvmField val Co2 = CO2
    }
}

// A metric's label (moved out of FloatChecks.kt).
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
