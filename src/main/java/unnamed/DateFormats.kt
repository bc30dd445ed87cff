/*
 * Builds a US-locale SimpleDateFormat from two DateFormat-style numbers by joining a fixed date
 * pattern and a fixed time pattern with a space. An unknown style on either side is reported
 * through CoroutineErrors.fail, and the function returns null without building a format.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * dateStyle and timeStyle use 0..3 for full, long, medium and short, as java.text.DateFormat does.
 * Any other value is reported through qr.g and gives null.
 */
fun buildDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat? {
    val datePattern: String =
        when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> {
                // The date style is checked first, so when both styles are unknown only the date
                // style is reported; for example, (7, 9) reports 7 and returns null.
                CoroutineErrors.fail(FloatUtil.withPrefix(dateStyle, "Unknown DateFormat style: "))
                return null
            }
        }

    val timePattern: String =
        when (timeStyle) {
            // Styles 0 and 1 share one pattern, the only one that includes the zone.
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> {
                CoroutineErrors.fail(FloatUtil.withPrefix(timeStyle, "Unknown DateFormat style: "))
                return null
            }
        }

    // The patterns are fixed and Locale.US is used, so the output does not follow the device
    // locale. For example, (1, 3) gives "MMMM d, yyyy h:mm a".
    return SimpleDateFormat("$datePattern $timePattern", Locale.US)
}
