/*
 * Guards that return quietly when their condition holds and otherwise pass a message to Errors or
 * Checks. Each guard returns right after reporting, so callers see whatever those helpers do.
 */
package unnamed

import android.os.Looper

/** Main-thread, null and parallelism checks. */
object RequirementChecks {
    /**
     * JvmStatic lets Java call these as static methods on RequirementChecks without going through
     * INSTANCE.
     */
    @JvmStatic
    fun checkMainThread() {
        // Compares the calling thread's looper with the main one; any other thread fails.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return
        }
        Errors.illegalState("Must be called from the main thread.")
    }

    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        // The key is checked first, so a null key is reported even when the value is also null.
        // The messages read "null value in entry: k=null" and "null key in entry: null=v".
        if (key != null) {
            if (value != null) {
                return
            }
            Checks.reject(StringBuilders.buildString("null value in entry: ", key.toString(), "=null"))
            return
        }
        // value.toString() uses Kotlin's Any?.toString, so both arguments null produce the text
        // null key in entry: null=null.
        Checks.reject("null key in entry: null=" + value.toString())
    }

    @JvmStatic
    fun requireValue(message: String, value: Any?) {
        if (value != null) {
            return
        }
        Checks.reject(message)
    }

    /**
     * Parallelism must be at least 1. Zero and negative values are reported through
     * Errors.illegalArgument.
     */
    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        if (parallelism >= 1) {
            return
        }
        // Values of 1 and above return before any string is built; for example, 0 or -3 are passed
        // with the prefix to FloatUtil.prefixed.
        Errors.illegalArgument(FloatUtil.prefixed(parallelism, "Expected positive parallelism level, but got "))
    }
}
