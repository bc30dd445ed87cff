/*
 * Pairs a delay in milliseconds with the fire callback to run once it has passed.
 */
package unnamed

/** A callback fired once delayMillis has passed since it was started. */
interface DelayedCallback {
    val delayMillis: Long

    fun fire()
}
