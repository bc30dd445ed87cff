/*
 * Packs six suspend bodies into one class: refreshing a controller entry, tracking a drag gesture,
 * running a command under a mutex, confirming a commission, checking commissioning progress and
 * re-measuring editor text. Each secondary constructor fixes kind and stores its arguments in the
 * generic slots, reusing attemptId for a gesture position or packed constraints. The matching body
 * casts the slots back, so a body must read the same slots its constructor fills. Bodies that
 * write view-model state first check an attempt or request id, because they suspend and a newer
 * request may have started meanwhile.
 */
package unnamed

import com.caldevik.app.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Suspend blocks shared by several screens; [kind] selects the block that [invoke] runs
 * and the slots hold the values that block works on.
 * DeviceSessionContinuation's other bodies (it holds 5, a device's settings session opened).
 */
class DeviceSessionContinuationRest private constructor(
    val kind: Int,
    var attemptId: Long = 0L,
    var owner: Any? = null,
    var subject: Any? = null,
    var target: Any? = null,
    var payload: Any? = null,
    var extra: Any? = null,
) {
    /**
     * Kind 0: the query sits in target and is used only for the fetch, while requestKey and
     * scopeKey feed the currency check.
     */
    constructor(
        viewModel: ControllerViewModel,
        gateway: GatewayRef,
        query: ControllerQuery,
        attemptId: Long,
        requestKey: RequestKey,
        scopeKey: ScopeKey,
    ) : this(0, attemptId, owner = viewModel, subject = gateway, target = query, payload = requestKey, extra = scopeKey)

    /**
     * Kind 1: the position is stored in attemptId, and owner stays null.
     */
    constructor(
        tracker: GestureTracker,
        surface: GestureSurface,
        config: GestureConfig,
        position: Long,
        listener: GestureListener,
    ) : this(1, position, subject = tracker, target = surface, payload = config, extra = listener)

    /**
     * Kind 2: only payload and extra are filled, and attemptId travels into the outcome.
     */
    constructor(
        runner: CommandRunner,
        request: CommandRequest,
        attemptId: Long,
    ) : this(2, attemptId, payload = runner, extra = request)

    /**
     * Kind 3: attemptId stays 0, because the attempt arrives as invoke's argument.
     */
    constructor(
        catalog: ProductCatalog,
        viewModel: PairingViewModel,
        pairingTarget: PairingTarget,
        session: PairingSession,
    ) : this(3, owner = pairingTarget, target = viewModel, payload = session, extra = catalog)

    /**
     * Kind 4: as with kind 3, the attempt comes from invoke, but here owner holds the view model,
     * whereas kind 3 keeps it in target.
     */
    constructor(
        viewModel: PairingViewModel,
        step: CommercialStep,
        catalog: ProductCatalog,
        meter: MeterInfo,
        installation: InstallationInfo,
    ) : this(4, owner = viewModel, subject = step, target = catalog, payload = meter, extra = installation)

    /**
     * Kind 6: the packed constraints go in attemptId and the previous size in target.
     */
    constructor(
        measurer: LayoutMeasurer,
        text: String,
        constraints: Long,
        previousSize: PixelSize?,
        editor: EditorState,
        scale: ScaleProfile,
    ) : this(6, constraints, owner = measurer, subject = text, target = previousSize, payload = editor, extra = scale)

    /**
     * The argument's type depends on kind: a PointerScope for kind 1, a Number used as the attempt
     * for kinds 3 and 4, and it is ignored for the rest.
     */
    suspend operator fun invoke(arg: Any?): Any? =
        when (kind) {
            // A kind without its own branch, such as 6, falls through to remeasure.
            0 -> refreshController()
            1 -> trackGesture(arg as PointerScope)
            2 -> runCommand()
            3 -> confirmCommission((arg as Number).toLong())
            4 -> checkProgress((arg as Number).toLong())
            else -> remeasure()
        }

    /**
     * Fetches one controller entry, then adds or keeps it in the list and selects it, but only
     * while its request is still current.
     */
    private suspend fun refreshController() {
        val viewModel = owner as ControllerViewModel
        val gateway = subject as GatewayRef
        val requestKey = payload as RequestKey
        val scopeKey = extra as ScopeKey
        val entry: ControllerEntry
        try {
            entry = viewModel.services.core.controllers.client.fetch(gateway, target as ControllerQuery)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the broad catch, so cancelling the coroutine is
            // never reported as a failed load.
            throw e
        } catch (e: Throwable) {
            // A failure from a request that is no longer current is ignored so it does not
            // overwrite state from a newer request.
            if (!viewModel.isCurrentRequest(gateway, attemptId, requestKey.value, scopeKey.value)) {
                return
            }
            viewModel.pendingRequest = null
            viewModel.uiState.update { state ->
                state.copy(
                    detail = state.detail.copy(loading = false, failed = true),
                    refreshing = false,
                    loading = false,
                )
            }
            return
        }
        if (!viewModel.isCurrentRequest(gateway, attemptId, requestKey.value, scopeKey.value)) {
            return
        }
        // The pending request is cleared only after the currency check, so a stale response never
        // clears a newer request.
        viewModel.pendingRequest = null
        viewModel.uiState.update { state ->
            val entries = state.entries
            // distinctBy keeps the first item for each id, so an entry already in the list keeps
            // its old position and value while selected takes the new one.
            val items = (entries.items + entry).distinctBy { it.id }
            state.copy(
                entries = entries.copy(items = items),
                selected = entry,
                detail = DetailState(),
                refreshing = false,
                loading = false,
            )
        }
    }

    private suspend fun trackGesture(scope: PointerScope) {
        val tracker = subject as GestureTracker
        val surface = target as GestureSurface
        val config = payload as GestureConfig
        // The origin is set before track starts, so the handlers run with the origin for this
        // gesture's stored position.
        tracker.origin = surface.resolveOrigin(config, attemptId)
        // Only the drag handler receives the pointer scope; the end handler gets the config
        // instead.
        tracker.track(
            DragHandler(surface, tracker, extra as GestureListener, scope),
            DragEndHandler(surface, tracker, config, 4),
        )
    }

    /**
     * Runs one request on its runner and returns an outcome whether the handler succeeds or fails,
     * stamped with runner.clock() read after the handler ends; only cancellation escapes.
     */
    private suspend fun runCommand(): CommandOutcome {
        val request = extra as CommandRequest
        val runner = payload as CommandRunner
        val result = try {
            // The handler runs under the runner's mutex, so commands on one runner never overlap;
            // failures are captured as a Result instead of being thrown.
            Result.success(runner.mutex.withLock { runner.handler(request.code, request.params) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The outcome carries the attempt id so the receiver can match it to the request that
        // produced it.
        return CommandOutcome(request, attemptId, result, runner.clock())
    }

    private suspend fun confirmCommission(attempt: Long) {
        val catalog = extra as ProductCatalog
        val viewModel = target as PairingViewModel
        val pairingTarget = owner as PairingTarget
        // The gateway comes from the target's meter rather than from the view model, so each
        // target commissions through its own meter's gateway.
        val meter = pairingTarget.meter
        val gateway = meter.gateway
        // The confirming state is shown only for the active attempt, but the commission call still
        // runs, and applyOutcome gets the attempt so it can judge whether it is current.
        if (attempt == viewModel.activeAttempt) {
            viewModel.uiState.update {
                it.copy(
                    step = ConfirmStep(meter, 1),
                    message = UiText(R.string.pairing_msg_commercial_confirming),
                    busy = true,
                )
            }
        }
        val record = pairingTarget.record
        // Each non-accepted result is routed through finishCommission with the same gateway,
        // session and record; only the problem details differ.
        val outcome = when (val result = viewModel.client.commission(gateway, record.id, record.revision)) {
            is CommissionAccepted -> viewModel.toOutcome(catalog, result.record)
            is CommissionFailed -> viewModel.finishCommission(
                gateway,
                payload as PairingSession,
                catalog,
                pairingTarget.record,
                result.code,
                result.subCode,
            )
            is CommissionRejected -> viewModel.finishCommission(
                gateway,
                payload as PairingSession,
                catalog,
                pairingTarget.record,
                problem = RejectionInfo(result.reason, result.hint, result.detail),
            )
            is CommissionError -> viewModel.finishCommission(
                gateway,
                payload as PairingSession,
                catalog,
                pairingTarget.record,
                problem = ErrorInfo(result.cause),
            )
        }
        viewModel.applyOutcome(attempt, payload as PairingSession, outcome)
    }

    /**
     * Polls the device for commissioning progress and turns the answer into an updated form and a
     * message for the commercial step.
     */
    private suspend fun checkProgress(attempt: Long) {
        val viewModel = owner as PairingViewModel
        val form = (subject as CommercialStep).form
        // The checking message is shown only for the active attempt, but polling runs either way.
        if (attempt == viewModel.activeAttempt) {
            viewModel.uiState.update {
                it.copy(message = UiText(R.string.pairing_msg_commercial_checking_progress))
            }
        }
        // pollDevice may yield null, which the branch below reports as progress being unavailable.
        val record = viewModel.pollDevice(
            ProgressQuery(viewModel, payload as MeterInfo, extra as InstallationInfo, null, 3),
        )
        // The form's reference is the argument of both the commissioned and the still-waiting
        // messages.
        val reference = form.reference
        // With no record or an unsupported device the form stays unchanged and only the message
        // explains why.
        val (updatedForm, message) = if (record == null) {
            form to UiText(R.string.pairing_msg_commercial_progress_unavailable)
        } else if (!isSupported(target as ProductCatalog, record)) {
            form to PairingTexts.unsupportedDevice()
        } else {
            // Both commissioned and waiting progress rebuild the installation from the record; the
            // status comes from the device status, not from the progress kind.
            when (val progress = progressOf(record)) {
                is ProgressCommissioned -> form.copy(
                    installation = InstallationInfo(
                        record.id,
                        record.serial,
                        record.label,
                        record.model,
                        record.variant,
                        if (record.status() == DeviceStatus.ACTIVE) {
                            InstallationStatus.Commissioned
                        } else {
                            InstallationStatus.WaitingFirstReading
                        },
                        record.installedAt,
                        record.siteName,
                        record.siteCode,
                    ),
                ) to UiText(listOf(reference), R.string.pairing_msg_commercial_commissioned)
                is ProgressWaiting -> form.copy(
                    installation = InstallationInfo(
                        record.id,
                        record.serial,
                        record.label,
                        record.model,
                        record.variant,
                        if (record.status() == DeviceStatus.ACTIVE) {
                            // For example, ProgressWaiting with an ACTIVE record still yields
                            // Commissioned; only the message says it is still waiting.
                            InstallationStatus.Commissioned
                        } else {
                            InstallationStatus.WaitingFirstReading
                        },
                        record.installedAt,
                        record.siteName,
                        record.siteCode,
                    ),
                ) to UiText(listOf(reference), R.string.pairing_msg_commercial_still_waiting)
                is ProgressLabel ->
                    form to UiText(listOf(progress.label), R.string.pairing_msg_commercial_progress_state)
                is ProgressStage ->
                    form to UiText(listOf(progress.stage.displayName()), R.string.pairing_msg_commercial_progress_state)
                is ProgressUnknown, null ->
                    form to UiText(listOf(record.stateName), R.string.pairing_msg_commercial_progress_state)
            }
        }
        // The UI is updated only if this attempt is still active, because polling suspends and a
        // newer attempt may have started meanwhile.
        if (attempt == viewModel.activeAttempt) {
            viewModel.uiState.update {
                // The step is rebuilt as a commercial one around the new form, replacing whatever
                // step this attempt showed before.
                it.copy(step = CommercialStep(PairingMode.Commercial, updatedForm), message = message)
            }
        }
    }

    /**
     * Measures the text on the measurer's dispatcher, scales the size, and posts a resize to the
     * editor when the size has changed.
     */
    private suspend fun remeasure() {
        val scale = extra as ScaleProfile
        val text = subject as String
        val editor = payload as EditorState
        val measurer = owner as LayoutMeasurer
        // Stays null when measuring is skipped or returns nothing, in which case the method ends
        // with no effect.
        var measured: PixelSize? = null
        // Empty text or an unset constraint skips measuring entirely, so no resize is posted in
        // that case.
        if (text.length != 0 && !PixelSize.isUnset(attemptId)) {
            // withContext suspends until the measuring task finishes on the measurer's dispatcher.
            measured = withContext(
                measurer.dispatcher,
                ScopedTask(measurer, MeasureBlock(attemptId, null, measurer, text), null, 14),
            )
        }
        if (measured != null) {
            // Width sits in the high 32 bits, height in the low 32 bits.
            val packed = measured.packedValue
            // For example, a packed value with 200 in the high half and 50 in the low half gives
            // 200 by 50 before scaling.
            val size = pixelSize(scale.scale((packed shr 32).toInt()), scale.scale((packed and 0xffffffffL).toInt()))
            // A resize is posted only when the scaled size differs from the previous one and the
            // editor still shows the same text under the same scale profile, so a result for stale
            // text or a replaced profile is dropped.
            if (size != target as PixelSize? && editor.current().document.text == text && scale === editor.scaleProfile) {
                editor.updates.post(EditorState.resize(editor.current().document, size))
                // lastSize changes only together with a posted resize.
                editor.lastSize = size
            }
        }
    }
}
