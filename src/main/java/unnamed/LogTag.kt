/*
 * TAG is a compile-time constant, so its uses inline the string.
 */
package unnamed

/** The log tag of the window bounds lookup. */
object LogTag {
    const val TAG = "WindowBoundsProvider"
}
