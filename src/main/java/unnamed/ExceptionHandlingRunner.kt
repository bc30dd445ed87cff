/*
 * Runs a collect action and reports how it ended to errorHandler. A failure goes to the handler
 * through CollectorSupport.invokeSafely and is then rethrown, and a success calls the handler with
 * a null cause.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ExceptionHandlingRunner(
    private val action: CombiningFlow,
    private val errorHandler: FlowCollectJob,
) : ValueFlow {
    override suspend fun run(event: BleDeviceRef) {
        try {
            action.collect(event)
        } catch (e: Throwable) {
            CollectorSupport.invokeSafely(
                ThrowingFunction(e),
                errorHandler,
                e
            )
            throw e
        }

        // On normal completion the handler runs with a null cause.
        val collector = ContextCheckedCollector(event, coroutineContext)
        try {
            errorHandler.invoke(collector, null)
        } finally {
            collector.release()
        }
    }
}
