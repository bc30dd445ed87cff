/*
 * A compile-time constant, so Kotlin callers inline the string.
 */
package unnamed

/** The log tag of the worker factory. */
object ReportTag {
    const val TAG = "WorkerFactory"
}
