package unnamed

import android.os.Looper

/** Main-thread and null checks (moved out of ComposeUtil). */
object NullChecks {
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
        Checks.reject("null key in entry: null=" + value.toString())
    }

    @JvmStatic
    fun requireValue(message: String, value: Any?) {
        if (value != null) {
            return
        }
        Checks.reject(message)
    }
}
