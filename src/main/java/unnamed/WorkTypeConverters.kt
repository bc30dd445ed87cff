/*
 * Maps integer codes read from storage onto the work library's enum values, each value one higher
 * than its code, and decodes a serialized set of content-URI triggers. An unknown code goes to
 * Errors.fail with a message built by FloatUtil.format, followed by a fallback of 0. The trigger
 * bytes must hold an int count, then that many pairs of a UTF string and a boolean, in that order.
 */
package unnamed

import android.net.Uri
import android.os.Build
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream

/** Stored work codes to the work library's enum values. */
object WorkTypeConverters {
    /**
     * Stored codes start at 0 while returned values start at 1. The fallback 0 is returned
     * only if Errors.fail returns.
     */
    @JvmStatic
    fun toOutOfQuotaPolicy(code: Int): Int = when (code) {
        0 -> 1

        1 -> 2

        else -> {
            Errors.fail(FloatUtil.format(code, "Could not convert ", " to OutOfQuotaPolicy"))
            0
        }
    }

    /**
     * Same shift for State: stored 0..5 become 1..6.
     */
    @JvmStatic
    fun toState(code: Int): Int = when (code) {
        0 -> 1

        1 -> 2

        2 -> 3

        3 -> 4

        4 -> 5

        5 -> 6

        else -> {
            Errors.fail(FloatUtil.format(code, "Could not convert ", " to State"))
            0
        }
    }

    /**
     * Same shift for BackoffPolicy: 0 and 1 become 1 and 2.
     */
    @JvmStatic
    fun toBackoffPolicy(code: Int): Int = when (code) {
        0 -> 1

        1 -> 2

        else -> {
            Errors.fail(FloatUtil.format(code, "Could not convert ", " to BackoffPolicy"))
            0
        }
    }

    /**
     * Stored 0..4 become 1..5, so code 2 gives 3; only code 5 depends on the API level.
     */
    @JvmStatic
    fun toNetworkType(code: Int): Int {
        if (code == 0) {
            return 1
        }
        if (code == 1) {
            return 2
        }
        if (code == 2) {
            return 3
        }
        if (code == 3) {
            return 4
        }
        if (code == 4) {
            return 5
        }
        // Code 5 maps to 6 only on API 30 or later; on older versions it falls through to the
        // failure.
        if (Build.VERSION.SDK_INT >= 30 && code == 5) {
            return 6
        }
        // Every other code reaches here, negatives included, and so does 5 below API 30.
        Errors.fail(FloatUtil.format(code, "Could not convert ", " to NetworkType"))
        return 0
    }

    /**
     * Reads a count, then for each entry a UTF string parsed as a Uri and a boolean. Empty
     * input gives an empty set. On IOException the trace is printed and the entries read so
     * far are returned. The LinkedHashSet keeps them in read order.
     */
    @JvmStatic
    fun decodeContentUriTriggers(bytes: ByteArray): LinkedHashSet<ContentUriTrigger> {
        val set: LinkedHashSet<ContentUriTrigger> = LinkedHashSet()
        if (bytes.isEmpty()) {
            return set
        }
        ByteArrayInputStream(bytes).use { stream ->
            try {
                // Constructing the ObjectInputStream reads a stream header, so bytes without one
                // throw here and an empty set is returned.
                ObjectInputStream(stream).use { input ->
                    val count: Int = input.readInt()
                    // A count of 0 or below reads nothing; a count above the pairs present ends in
                    // an EOFException, keeping the pairs already read.
                    for (index in 0 until count) {
                        val uri: Uri = Uri.parse(input.readUTF())
                        val readBoolean: Boolean = input.readBoolean()
                        // The flag is read after the Uri but passed first.
                        set.add(ContentUriTrigger(readBoolean, uri))
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return set
    }
}
