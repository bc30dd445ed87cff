/*
 * Reacts only to main-pass frame events. Type 4 emits a new ConnectRequest through action unless
 * one is already held, and type 5 emits a ReconnectRequest wrapping the held request, then clears
 * it. Closing or aborting releases the held request through the non-suspending tryEmit instead.
 */
package unnamed

class ScopedTask : BaseController(), FrameHandler {

    lateinit var action: BleConnector
    var handle: ConnectRequest? = null

    override fun onData(event: FrameData, pass: FrameKind, bounds: Long) {
        if (pass != FrameKind.Main) {
            return
        }
        when (event.type) {
            4 -> {
                Coroutines.launch(this.scopeOf(), null, null) { runAction() }
            }
            5 -> {
                Coroutines.launch(this.scopeOf(), null, null) { releaseHandle() }
            }
            else -> {}
        }
    }

    override fun onClosed() {
        cancelHandle()
    }

    fun cancelHandle() {
        val h = handle ?: return
        action.tryEmit(ReconnectRequest(h))
        handle = null
    }

    suspend fun runAction() {
        if (handle == null) {
            handle = ConnectRequest().also { action.emit(it) }
        }
    }

    suspend fun releaseHandle() {
        val h = handle ?: return
        action.emit(ReconnectRequest(h))
        handle = null
    }

    override fun abort() {
        cancelHandle()
    }
}
