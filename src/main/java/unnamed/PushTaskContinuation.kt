package unnamed

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadBluetoothSession(controller: unnamed.BleController): Unit {
    val device = controller.device ?: throw unnamed.DeviceUnavailableException()
    controller.idle = false
    val uuid = unnamed.BluetoothUuids.serviceUuid
    val list = unnamed.CollectionUtils.listOfSingle(unnamed.BluetoothUuids.characteristicUuid)
    // The connect call is given a 120000 ms limit, which is two minutes.
    controller.connect(device, uuid, list, 120000L)
    // Idle is restored only on a normal return; if connect throws, it stays false.
    controller.idle = true
}

suspend fun migratePrefsKeys(holder: unnamed.PrefsGate): Unit {
    val editor = (holder.prefsLazy.value as android.content.SharedPreferences).edit()
    val keys = holder.requiredKeys
    // A null key list clears every entry in the file rather than removing only chosen keys.
    if (keys == null) {
        editor.clear()
    } else {
        for (key in keys) {
            editor.remove(key)
        }
    }
    // On a failed commit the key list is kept, so the same keys remain listed for the next run.
    if (!editor.commit()) {
        unnamed.Logger2.error("Unable to delete migrated keys from SharedPreferences.")
        return
    }
    // Once the file holds no entries, the file itself is deleted, but only when a context is
    // available.
    if ((holder.prefsLazy.value as android.content.SharedPreferences).all.isEmpty()) {
        val context = holder.context
        if (context != null) {
            unnamed.MaskUtil.deletePreferences(context, holder.prefsName)
        }
    }
    keys?.clear()
}

suspend fun loadPending(loader: unnamed.AsyncLoader): Any? {
    return loader.load()
}

suspend fun readStoredFcmToken(context: Context): String? {
    val applicationContext = context.applicationContext
    val stored = applicationContext.getSharedPreferences("caldevik_push", android.content.Context.MODE_PRIVATE)
        .getString("fcm_token", null)
    // A blank stored token counts as missing and triggers a fresh fetch.
    if (stored != null && !unnamed.StringUtils.isBlank(stored)) {
        return stored
    }
    return unnamed.PushTokenRegistrar.fetchFcmToken(applicationContext)
}

suspend fun refreshSearchStatus(viewModel: unnamed.SearchViewModel): Unit {
    viewModel.refresh()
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
    controller.synced = true
}

suspend fun requestLocationOnce(source: unnamed.AppLocationSource): Unit {
    // Suspends until the pending continuation is resumed elsewhere.
    suspendCancellableCoroutine<Unit> { continuation ->
        source.status.active.value = true
        source.pending = continuation
    }
}
