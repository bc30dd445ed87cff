/*
 * Two independent static helpers. normalizeToken gives a trimmed, lower-cased value only when
 * every remaining character is printable ASCII, and toFlagIndex turns a one-bit flag into its bit
 * position. @JvmStatic lets Java code call both on TokenChecks directly.
 */
package unnamed

import java.util.Locale

/** A token's normalized form and a flag's bit index. */
object TokenChecks {
    /**
     * Trims the value and lower-cases it; returns null when it holds anything but printable ASCII.
     */
    @JvmStatic
    fun normalizeToken(value: String?): String? {
        // Null input returns null at once, which is the same result as a rejected value, so
        // callers can't tell the two apart.
        if (value != null) {
            val trimmed = StringUtils.trim(value).toString()
            // If trimming leaves nothing, the loop doesn't run and the result is an empty string
            // rather than null.
            for (i in 0 until trimmed.length) {
                val charAt = trimmed[i]
                // The allowed range is '!' (0x21) through '~' (0x7E). Inner spaces, control
                // characters and non-ASCII characters reject the whole value. " Ab-C " gives
                // "ab-c", and "a b" gives null.
                if ('!' > charAt || charAt >= '\u007f') {
                    return null
                }
            }
            // Locale.ROOT makes the lower-casing independent of the device locale.
            return trimmed.lowercase(Locale.ROOT)
        }
        return null
    }

    /**
     * Maps a single-bit type flag to its bit index.
     */
    @JvmStatic
    fun toFlagIndex(type: Int): Int = when (type) {
        // Each accepted value is a single bit from 1 to 512 and maps to its bit position, 0 to 9,
        // so 16 gives 4. Any other value, including 0 and combined flags such as 3, goes to
        // Errors.fail.
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> {
            Errors.fail(FloatUtil.withPrefix(type, "type needs to be >= FIRST and <= LAST, type="))
            // Reached only if Errors.fail returns.
            0
        }
    }
}
