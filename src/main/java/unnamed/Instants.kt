@file:JvmName("InstantsKt")

package unnamed

import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** A time of day ("H:mm", "HH:mm" or with seconds) as "HH:mm"; null when it is no time. */
fun normalizeTimeOrNull(value: String): String? =
    runCatching { LocalTime.parse(value.trim().padStart(5, '0')).format(DateTimeFormatter.ofPattern("HH:mm")) }.getOrNull()
