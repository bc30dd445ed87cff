/*
 * Runs the removed devices page. On first composition it remembers state holders for the device
 * list, selected id, range, metric, history, pending cleanup, progress and error, plus two trigger
 * objects and a coroutine scope. Two launched effects write into that state: one is keyed on the
 * refresh trigger, the other on the selected id, range and history trigger. The page content, the
 * selected device's card and the cleanup dialog share these same state objects. A write such as a
 * new selected id therefore recomposes the page and restarts the history effect.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import unnamed.AccountRepository as gq
import unnamed.DeviceHistoryMetric as kr
import unnamed.DeviceListLoading as sg4
import unnamed.DeviceListState as tg4
import unnamed.DeviceLifecycleContent as e91
import unnamed.HistoryPending as mr
import unnamed.HistoryRange as pa3
import unnamed.MutableStateRef as aa5
import unnamed.MutableStateRef as gh3
import unnamed.RemovedDevice as vg4
import unnamed.ScreenContentLambda2 as k6
import com.caldevik.app.R


// The removed devices' page.

fun DeviceArchiveScreen(actions: gq, composer: Composer, changed: Int) {
    composer.startRestartGroup(1633078074)
    val dirty =
        if ((changed and 6) == 0) {
            // If bit 8 of changed is clear, actions is checked with changed, otherwise with
            // changedInstance. Either way 4 marks a change and 2 none.
            changed or (if (if ((changed and 8) == 0) composer.changed(actions) else composer.changedInstance(actions)) 4 else 2)
        } else {
            changed
        }
    // The body is skipped only when the low two bits of dirty are exactly 2.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val resources = (composer.consume(LocalContext) as Context).resources
        val empty = ComposerEmptyMarker.EMPTY
        // Every remember below follows one pattern: read the next slot, and only when it still
        // holds the empty marker, create the value and store it. Slots are read in a fixed order,
        // so adding, removing or reordering one shifts all the others.
        var devicesSlot = composer.rememberedValue()
        if (devicesSlot === empty) {
            devicesSlot = StateFactory.mutableStateOf(sg4.a)
            composer.updateRememberedValue(devicesSlot)
        }
        // aa5 and gh3 both alias MutableStateRef, so this is a plain cast.
        val devicesState: aa5 = devicesSlot as gh3
        var refreshSlot = composer.rememberedValue()
        if (refreshSlot === empty) {
            // refreshTrigger is a plain remembered object, not a state. The value from its g() is
            // used as the load effect's key below.
            refreshSlot = DeviceActions(0)
            composer.updateRememberedValue(refreshSlot)
        }
        val refreshTrigger = refreshSlot as DeviceActions
        var selectedIdSlot = composer.rememberedValue()
        if (selectedIdSlot === empty) {
            selectedIdSlot = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(selectedIdSlot)
        }
        val selectedDeviceId = selectedIdSlot as gh3
        var rangeSlot = composer.rememberedValue()
        if (rangeSlot === empty) {
            // The screen starts with range Last24h, metric Co2 and no selected device.
            rangeSlot = StateFactory.mutableStateOf(pa3.Last24h)
            composer.updateRememberedValue(rangeSlot)
        }
        val selectedRange = rangeSlot as gh3
        var metricSlot = composer.rememberedValue()
        if (metricSlot === empty) {
            metricSlot = StateFactory.mutableStateOf(kr.Co2)
            composer.updateRememberedValue(metricSlot)
        }
        val selectedMetric = metricSlot as gh3
        var historySlot = composer.rememberedValue()
        if (historySlot === empty) {
            historySlot = StateFactory.mutableStateOf(mr.a)
            composer.updateRememberedValue(historySlot)
        }
        val historyState = historySlot as gh3
        var historyTriggerSlot = composer.rememberedValue()
        if (historyTriggerSlot === empty) {
            historyTriggerSlot = DeviceActions(0)
            composer.updateRememberedValue(historyTriggerSlot)
        }
        val historyTrigger = historyTriggerSlot as DeviceActions
        var pendingSlot = composer.rememberedValue()
        if (pendingSlot === empty) {
            pendingSlot = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(pendingSlot)
        }
        val pendingCleanup = pendingSlot as gh3
        var inProgressSlot = composer.rememberedValue()
        if (inProgressSlot === empty) {
            inProgressSlot = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(inProgressSlot)
        }
        val cleanupInProgress = inProgressSlot as gh3
        var cleanupErrorSlot = composer.rememberedValue()
        if (cleanupErrorSlot === empty) {
            cleanupErrorSlot = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(cleanupErrorSlot)
        }
        val cleanupError = cleanupErrorSlot as gh3
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            // The scope is created on first composition and reused afterwards. The confirm button
            // below is given it.
            scopeSlot = CoroutineLauncher.rememberScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineContextHolder
        val refreshKey = refreshTrigger.g()
        val actionsFlag = dirty and 0xe
        // This is true when actions was marked changed (flag 4), when bit 8 is set and actions is
        // a new instance, or when resources is a new instance. Only then is RemovedDevicesLoad
        // rebuilt.
        val loadChanged = (actionsFlag == 4 || ((dirty and 8) != 0 && composer.changedInstance(actions))) or composer.changedInstance(resources)
        var loadEffect = composer.rememberedValue()
        if (loadChanged || loadEffect === empty) {
            loadEffect = RemovedDevicesLoad(actions, null, devicesState, selectedDeviceId, historyState, resources)
            composer.updateRememberedValue(loadEffect)
        }
        // The load effect reruns when refreshTrigger's value changes.
        CoroutineLauncher.launchEffect(loadEffect as Function2<Any?, Any?, Any?>, composer, refreshKey)
        var selectedDevice: vg4? = null
        // The device shown is the first in the list whose b equals the selected id. A null id, or
        // an id no longer in the list, shows none.
        for (candidate in (devicesState.value as tg4).a()) {
            val id = (candidate as vg4).deviceId
            val selectedId = selectedDeviceId.value as Int?
            if (selectedId != null && id == selectedId) {
                selectedDevice = candidate
                break
            }
        }
        // The selected id is read again outside the loop as one of the history effect's keys.
        val selectedId = selectedDeviceId.value as Int?
        val range = selectedRange.value as pa3
        val historyKey = historyTrigger.g()
        // This is the same test as loadChanged, so both effect lambdas are rebuilt on the same
        // inputs.
        val historyChanged =
            (actionsFlag == 4 || ((dirty and 8) != 0 && composer.changedInstance(actions))) or composer.changedInstance(resources)
        var historyEffect = composer.rememberedValue()
        if (historyChanged || historyEffect === empty) {
            historyEffect = RemovedHistoryLoad(actions, null, selectedDeviceId, historyState, selectedRange, resources)
            composer.updateRememberedValue(historyEffect)
        }
        // The history effect reruns when the selected id, the range or historyTrigger's value
        // changes.
        CoroutineLauncher.launchEffect(historyEffect as Function2<Any?, Any?, Any?>, composer, java.util.Arrays.asList(selectedId, range, historyKey))
        // The content lambda gets the list, refresh trigger, selection, range, metric and
        // pending-cleanup states. A write to any of these that this screen reads recomposes it.
        TitledPage(
            StringResolver.stringResource(R.string.device_lifecycle_archive_title, composer),
            StringResolver.stringResource(R.string.device_lifecycle_archive_subtitle, composer),
            ComposableLambdaFactory.rememberComposableLambda(1140216747,
                e91(devicesState, refreshTrigger, selectedDeviceId, selectedRange, selectedMetric, pendingCleanup, 2),
                composer),
            composer,
            384,
        )
        // The card appears only when the selected id matched a device in the list. Distinct group
        // keys keep the two branches apart.
        if (selectedDevice != null) {
            composer.startReplaceableGroup(1941151134)
            ColumnScopedCards.card(
                ComposableLambdaFactory.rememberComposableLambda(1234674147,
                    k6(selectedDevice, selectedRange, historyState, historyTrigger, selectedMetric, 2), composer),
                composer, 6)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1943098120)
            composer.endGroup(false)
        }
        // The cleanup dialog is shown only while pendingCleanup holds a device.
        val cleanupDevice = pendingCleanup.value as vg4?
        if (cleanupDevice == null) {
            composer.startReplaceableGroup(1943173604)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1943173605)
            // The dismiss handler is remembered once with no keys. It is built from the
            // in-progress and pending state objects, not from their current values.
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                dismissSlot = ReleaseDialogDismiss(cleanupInProgress, pendingCleanup, 3)
                composer.updateRememberedValue(dismissSlot)
            }
            // The confirm lambda gets actions, the scope, the progress, error and pending states
            // and the device. The cancel and text lambdas get only the states passed to them.
            PageContents.alertDialog(
                dismissSlot as Callable2,
                ComposableLambdaFactory.rememberComposableLambda(951690019,
                    ReleaseConfirmButton(actions, coroutineScope, cleanupInProgress, cleanupError, pendingCleanup, cleanupDevice,
                        resources), composer),
                null,
                ComposableLambdaFactory.rememberComposableLambda(703721825, ReleaseCancelButton(cleanupInProgress, pendingCleanup, 1), composer),
                PageContents.releaseDialogTitle,
                ComposableLambdaFactory.rememberComposableLambda(-1815714114, ReleaseDialogText(cleanupError, 7), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276,
            )
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block takes the original changed, not dirty.
        scope.block = AccountScreenRestart(actions, changed, 6)
    }
}

/**
 * The name is trimmed. For example, c = null and d = " Hall " gives "Hall".
 */
fun deviceDisplayName(
    device: vg4,
    composer: Composer,
): String {
    // Field c wins over d. Each is trimmed and skipped when empty, so "  " in c falls through to
    // d. When both are missing, the numbered fallback uses device.a.
    val name =
        device.c?.trim()?.takeIf { it.isNotEmpty() }
            ?: device.d?.trim()?.takeIf { it.isNotEmpty() }
    // Each branch opens and closes a group with its own key, so the fallback's stringResource call
    // sits in its own group.
    if (name == null) {
        composer.startReplaceableGroup(896521258)
        val fallback = StringResolver.stringResource(R.string.device_lifecycle_device_number, arrayOf<Any?>(device.a), composer)
        composer.endGroup(false)
        return fallback
    }
    composer.startReplaceableGroup(896517135)
    composer.endGroup(false)
    return name
}
