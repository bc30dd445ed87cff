/*
 * A single-method functional interface, so a Kotlin lambda can stand for the action.
 */
package unnamed

/** An action that a suspend body runs once its wait has passed. */
fun interface DelayedAction {
    fun run()
}
