/*
 * Small suspend helpers, each driving one collaborator. One connects to the controller's device
 * while marking the controller busy. Others forward a loader or pending result, or push a pending
 * text change to a listener. The last parks a location request until its continuation is resumed.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadBluetoothSession(controller: unnamed.BleController): Unit {
    // Throws before idle is touched when no device is set, so idle is only cleared once a device
    // exists.
    val device = controller.device ?: throw unnamed.DeviceUnavailableException()
    controller.idle = false
    val uuid = unnamed.BluetoothUuids.serviceUuid
    val list = unnamed.CollectionUtils.listOfSingle(unnamed.BluetoothUuids.characteristicUuid)
    // If connect throws, idle stays false because the next line is skipped.
    controller.connect(device, uuid, list, 120000L)
    controller.idle = true
}

suspend fun loadPending(loader: unnamed.AsyncLoader): Any? {
    return loader.load()
}

suspend fun awaitIfActive(job: unnamed.PendingResult) =
    if (job.isCancelled()) null else job.awaitValue()

suspend fun dispatchPendingEdit(session: unnamed.EditorSession): Unit {
    val pending = session.pendingChange()
    if (pending != null) {
        val text = pending.first
        val range = pending.second.packed
        session.listener?.dispatch(text, range)
    }
}

suspend fun syncInputChange(controller: unnamed.InputController): Unit {
    controller.prepare()
    val pending = controller.currentChange()
    if (pending != null) {
        val text = pending.first
        val range = pending.second.packed
        controller.listener?.dispatch(text, range)
    }
    // synced becomes true even when there is no pending change or no listener.
    controller.synced = true
}

suspend fun requestLocationOnce(source: unnamed.AppLocationSource): Unit {
    // Suspends until the pending continuation is resumed elsewhere.
    suspendCancellableCoroutine<Unit> { continuation ->
        source.status.active.value = true
        // The flag is set before the continuation is stored, so whoever resumes it can find both.
        source.pending = continuation
    }
}
