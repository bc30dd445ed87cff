/*
 * Wraps a send channel. emit offers each found device through trySend without suspending, and fail
 * closes the channel with the error.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

/** The channel that a BLE scan hands its found devices to; a scan failure closes it with the error. */
class Holder(@JvmField val channel: SendChannel<MtuRequest>) {
    fun emit(device: MtuRequest) {
        channel.trySend(device)
    }

    fun fail(error: Throwable) {
        channel.close(error)
    }
}
