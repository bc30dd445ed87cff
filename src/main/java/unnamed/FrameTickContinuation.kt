/*
 * Stores the delay it is called with, then runs the controller's installation monitoring with that
 * delay, the source and the retry limit.
 */
package unnamed

class FrameTickContinuation(val controller: WifiPairingController, val source: FlowSource, val maxRetries: Int) {
    var delayMillis: Long = 0L

    suspend operator fun invoke(delayMillis: Long) {
        this.delayMillis = delayMillis
        this.controller.monitorInstallation(delayMillis, this.source, this.maxRetries)
    }
}
