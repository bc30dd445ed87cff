/*
 * Both calls wrap the handler in a PairingStep, with 0 for the limiter and 1 for the scheduler.
 */
package unnamed

internal object PollingCoroutine {
    suspend fun awaitSlot(handler: WifiPairingController) {
        handler.serviceLocator.limiter.acquire(PairingStep(handler, 0))
    }

    suspend fun dispatchStep(handler: WifiPairingController) {
        handler.serviceLocator.scheduler.queue.dispatch(PairingStep(handler, 1))
    }
}
