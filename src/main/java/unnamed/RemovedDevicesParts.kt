/*
 * Runs the removed devices page. One effect loads the list and another loads the open device's
 * history into shared states; a count bump reruns the list load, a row click opens or closes a
 * device, and the release dialog's parts share its in-progress, error and pending states. The list
 * goes from loading to empty, loaded or failed, and the history goes from pending to loaded or
 * failed.
 */
package unnamed

import android.content.res.Resources
import com.caldevik.app.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

// The removed devices' page's states, effects, contents and actions, under the short names that
// FloatChecksRemovedDevices.kt (DeviceArchiveScreen) and DeviceLifecycleContent give them.

/** A device whose claim lock a release names (ViewModelSuspendAction's DeviceLease): its id and the binding that holds the lock. */
interface MessageHost {
    val deviceId: Int
    /**
     * For RemovedDevice this returns bindingId.
     */
    val leaseId: Int
}

/** The removed devices as the page loaded them last (tg4); [a] gives the rows. */
interface DeviceListState {
    /**
     * Every state except the loaded one returns an empty list, so callers can search the rows
     * without checking which state they hold.
     */
    fun a(): List<RemovedDevice>
}

/** Loading, before an answer (sg4.a). */
object DeviceListLoading : DeviceListState {
    /**
     * The field a holds the object itself, so Java code reaches the singleton as
     * DeviceListLoading.a.
     */
    @JvmField val a = this
    override fun a(): List<RemovedDevice> = emptyList()
}

/** No device was removed. */
object DeviceListEmpty : DeviceListState {
    @JvmField val a = this
    override fun a(): List<RemovedDevice> = emptyList()
}

/** The list could not be loaded, for the reason [a]. */
class DeviceListFailed(@JvmField val a: String) : DeviceListState {
    override fun a(): List<RemovedDevice> = emptyList()
}

/** The removed devices. */
class DeviceListLoaded(private val devices: List<RemovedDevice>) : DeviceListState {
    override fun a(): List<RemovedDevice> = devices
}

/** The page's reload count: the load effect runs again on each bump (IndexedCallback). */
class DeviceActions(initial: Int) : FloatState<Any?>(initial) {
    /**
     * The count sits boxed in FloatState's value; g unboxes it and throws if anything other than
     * an Int was stored.
     */
    fun g(): Int = value as Int
}

/** The list's retry (kind 3) and refresh (kind 4) rows, and the history's retry (kind 5, on its own count): each loads again. */
class IndexedCallback(private val actions: DeviceActions, @JvmField val kind: Int) : ClickAction {
    override fun call(): Any? {
        // Each click moves the count on by one, for example from 2 to 3, so every click is a new
        // value even when repeated.
        actions.value = actions.g() + 1
        return Unit
    }
}

/** A removed device's row: opens its history, or closes it when it is the one open (starting at 24 hours of CO₂). */
class RemovedDeviceClickAction(
    private val selected: Boolean,
    private val device: RemovedDevice,
    private val selectedId: BooleanState<Any?>,
    private val range: BooleanState<Any?>,
    private val metric: BooleanState<Any?>,
) : ClickAction {
    override fun call(): Any? {
        // selected was fixed when the row was built, so the click acts on the state seen by that
        // composition.
        if (selected) {
            // Closing keeps the range and metric as they were; only the next opening resets them.
            selectedId.value = null
        } else {
            selectedId.value = device.deviceId
            range.value = HistoryRange.Last24h
            metric.value = DeviceHistoryMetric.Co2
        }
        return Unit
    }
}

/** A removed device's history as the page fetched it: none yet (mr.a), its readings, or why it failed. */
sealed interface RemovedDeviceHistoryState

/** No history fetched (none open, or one on its way). */
object HistoryPending : RemovedDeviceHistoryState {
    @JvmField val a = this
}

/** A removed device's history as DeviceHistorySection reads it (its nr): [b] the range fetched, [c] its readings. */
class RemovedHistoryLoaded(@JvmField val b: HistoryRange, @JvmField val c: HistorySamples) : RemovedDeviceHistoryState

/** A history's readings ([d], oldest first), each point read as a telemetry sample. */
class HistorySamples(@JvmField val d: List<MobileTelemetrySample>) {
    /**
     * Each JSON point goes through payloadFormatter with the telemetry sample serializer, so one
     * point that fails to decode throws and fails the whole history.
     */
    constructor(history: DeviceHistoryResponse) :
        this(history.points.map { payloadFormatter.decodeFromJsonElement(MobileTelemetrySampleSerializer.INSTANCE as KSerializer<MobileTelemetrySample>, it) })
}

/**
 * Holds the message that ApiErrorMessages built from the history fetch's exception.
 */
class RemovedHistoryFailed(@JvmField val message: String) : RemovedDeviceHistoryState

/** DeviceArchiveScreen's load effect: the removed devices (AccountRepository.loadRemovedDevices); a selection no longer listed is closed. */
class RemovedDevicesLoad(
    private val actions: AccountRepository,
    private val unused: Any?,
    private val devices: FloatState<Any?>,
    private val selectedId: FloatState<Any?>,
    private val history: FloatState<Any?>,
    private val resources: Resources,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Loading is shown only when no rows are showing, so a reload keeps the current rows until
        // the answer replaces them.
        if (devices.value !is DeviceListLoaded) devices.value = DeviceListLoading.a
        devices.value = try {
            val removed = actions.loadRemovedDevices()
            // An empty answer becomes the empty state rather than a loaded state with no rows.
            if (removed.isEmpty()) DeviceListEmpty.a else DeviceListLoaded(removed)
        } catch (e: Exception) {
            // Cancellation is rethrown so the effect stops when it leaves composition; any other
            // exception becomes a message, with api_error_generic as its fallback resource.
            if (e is CancellationException) throw e
            DeviceListFailed(ApiErrorMessages.toMessage(e, resources, R.string.api_error_generic))
        }
        // A selected id that is absent from the new rows closes the history; after a failed load
        // a() is empty, so any open device closes too.
        val id = selectedId.value as Int?
        if (id != null && (devices.value as DeviceListState).a().none { it.deviceId == id }) {
            selectedId.value = null
            history.value = HistoryPending.a
        }
        return Unit
    }
}

/** DeviceArchiveScreen's history effect: the open device's readings over the range picked (AccountRepository.removedDeviceHistory). */
class RemovedHistoryLoad(
    private val actions: AccountRepository,
    private val unused: Any?,
    private val selectedId: FloatState<Any?>,
    private val history: FloatState<Any?>,
    private val range: FloatState<Any?>,
    private val resources: Resources,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Resetting to pending first means the previous range's readings never show while a new
        // fetch runs or when nothing is open.
        history.value = HistoryPending.a
        val id = selectedId.value as Int? ?: return Unit
        history.value = try {
            // The range stored with the samples is read before the fetch suspends, so it matches
            // the range the request asked for.
            RemovedHistoryLoaded(range.value as HistoryRange, HistorySamples(actions.removedDeviceHistory(id, range.value as HistoryRange)))
        } catch (e: Exception) {
            // Cancellation passes through, as in the list load; other failures become a message.
            if (e is CancellationException) throw e
            RemovedHistoryFailed(ApiErrorMessages.toMessage(e, resources, R.string.api_error_generic))
        }
        return Unit
    }
}

/** The release dialog's dismissal: it closes unless the release is under way. */
class ReleaseDialogDismiss(private val inProgress: FloatState<Any?>, private val pending: FloatState<Any?>, @JvmField val kind: Int) : ClickAction {
    override fun call(): Any? {
        // While a release runs the dialog stays open; otherwise clearing pending closes it.
        if (!(inProgress.value as Boolean)) pending.value = null
        return Unit
    }
}

/** The release dialog's cancel button (kind 1). */
class ReleaseCancelButton(private val inProgress: FloatState<Any?>, private val pending: FloatState<Any?>, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // Enabled only while no release runs; its click is the dismissal built with kind 3.
        ComposeRuntimeHelper.ToggleChip(0, ReleaseDialogDismiss(inProgress, pending, 3), composer,
            StringResolver.stringResource(R.string.device_lifecycle_cancel, composer), !(inProgress.value as Boolean))
        return Unit
    }
}

/** The release dialog's confirm button: releases the device's claim lock (GoogleSignInAction 4, which runs ViewModelSuspendAction 5). */
class ReleaseConfirmButton(
    private val actions: AccountRepository,
    private val scope: CoroutineContextHolder,
    private val inProgress: FloatState<Any?>,
    private val error: FloatState<Any?>,
    private val pending: FloatState<Any?>,
    private val device: RemovedDevice,
    private val resources: Resources,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // Read once so that the label and the enabled flag agree within one composition.
        val releasing = inProgress.value as Boolean
        // While a release runs, the label switches to the releasing text and the chip is disabled,
        // so a second release can't be sent.
        ComposeRuntimeHelper.SelectableChip(0, GoogleSignInAction(actions, scope, inProgress, error, pending, device, resources), composer,
            StringResolver.stringResource(if (releasing) R.string.device_lifecycle_releasing else R.string.device_lifecycle_release, composer), !releasing)
        return Unit
    }
}

/** Kind 7: the release dialog's text: what the release does, and why the last one failed. */
class ReleaseDialogText(private val error: FloatState<Any?>, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        ScreenSupport.text(StringResolver.stringResource(R.string.device_lifecycle_release_copy, composer), composer)
        // Null when there is no error to show. The two cases open groups with different keys, so
        // the with-error and without-error layouts never reuse each other's slots.
        val message = error.value as String?
        composer.startReplaceableGroup(if (message == null) -1815714114 else -1815714113)
        if (message != null) ScreenSupport.text(message, composer)
        composer.endGroup(false)
        return Unit
    }
}
