/*
 * Keeps the pending commercial installations of the current account in step with the server and
 * exposes the outcome as two state flows. refreshInstallations loads pending entries through
 * config on the IO dispatcher and fetches each installation through api. It asks StatusResolver
 * for a decision, applies that decision back through config, and folds the results into one
 * summary state and a list. The flows, lastSyncTime and the generation counter are shared by
 * refresh, the schedule/report helpers and reset. The captured session is re-checked through dao
 * after each suspending call, and a refresh's final write is dropped if a newer refresh or reset
 * has started since.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import unnamed.IoDispatchers as IoDispatcher
import unnamed.PendingInstallationsState as UiState
import unnamed.PendingLoadResult as LoadResult
import unnamed.PendingStoreFailure as Failure
import unnamed.ScheduleResult as ActionResult

class CommercialInstallationRepository(
    private val api: RequestSender,
    private val dao: PrefsStore,
    private val config: Config,
) {

    private val clock: Callable2 = NowInstantFunction.INSTANCE
    private val ioDispatcher = IoDispatcher.instance

    /**
     * installationsFlow exposes this summary state, while pendingFlow below exposes the
     * installation list; finishUpdate, publishResult and reset always write both together, the
     * list first.
     */
    private val pendingState = MutableStateFlow<UiState>(UiState.Idle)
    val installationsFlow: StateFlow<UiState> = pendingState.asStateFlow()

    private val resultState = MutableStateFlow<List<CommercialInstallation>>(emptyList())
    val pendingFlow: StateFlow<List<CommercialInstallation>> = resultState.asStateFlow()

    /**
     * Written when a refresh finds nothing pending or finishes its loop, and cleared by reset.
     */
    @Volatile
    private var lastSyncTime: Instant? = null

    /**
     * Bumped at the start of every refresh and on [reset]. A refresh hands the value it got to
     * [finishUpdate], which drops the result if the counter has advanced since.
     */
    private val generation = AtomicLong(0)

    /**
     * Returns 0 when the session has no account; the session captured before the IO call is
     * checked again before the count is returned.
     */
    suspend fun countPending(): Int {
        val session = dao.currentContext()
        val accountId = session.accountId ?: return 0
        val count = withContext(ioDispatcher) { config.countPending(accountId) }
        dao.ensureSessionCurrent(session)
        return count
    }

    suspend fun scheduleInstallation(
        session: SessionRequest,
        title: String,
        reference: String?,
        installationId: Int,
        projectId: Int,
        kind: Int,
        instant: Instant?,
    ): ActionResult? {
        dao.ensureSessionCurrent(session)
        val accountId = session.accountId ?: return ActionResult.Failure(ScheduleError.NoAccount)
        val now = clock.call() as Instant
        // The time must be strictly after now: an instant equal to the current clock value, or a
        // null one, gives InvalidTime.
        val notifyAt = if (instant != null && instant.isAfter(now)) instant else return ActionResult.Failure(ScheduleError.InvalidTime)
        val installation = PendingCommercialInstallation.Companion.create(accountId, session.userId, title, reference, installationId, projectId, kind, notifyAt.toEpochMilli())
        val result = withContext(ioDispatcher) { config.schedule(accountId, installation) }
        val failure = result as? ActionResult.Failure
        val reason = failure?.value
        // Only a store failure publishes an Error state; the current list is kept, and the publish
        // is skipped silently if the session is no longer accepted.
        if (reason is Failure) {
            publishResult(session, UiState.Error(ErrorInfo(reason.cause)), resultState.value)
        }
        dao.ensureSessionCurrent(session)
        return result
    }

    /**
     * Maps the report call to a result: a 4xx response whose body ErrorMapper can read becomes
     * Refused, for example 409 with a body gives Refused(409, reason), while 5xx responses,
     * unreadable bodies and other exceptions become Failed.
     */
    suspend fun reportInstall(session: SessionRequest, pending: PendingCommercialInstallation): ReportResult {
        return try {
            dao.reportInstallation(session, pending)
            ReportResult.Success
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a Failed result.
            throw e
        } catch (e: HttpException) {
            dao.ensureSessionCurrent(session)
            val body = ErrorMapper.map(e)
            val code = e.code
            if (code in 400..499 && body != null) {
                ReportResult.Refused(code, body.reason)
            } else {
                ReportResult.Failed
            }
        } catch (e: Throwable) {
            dao.ensureSessionCurrent(session)
            ReportResult.Failed
        }
    }

    /**
     * Refetches the installation and uses it only when computeChange finds no change against the
     * pending entry; a fetch error or a remaining change returns fallback.
     */
    suspend fun findCandidate(session: SessionRequest, pending: PendingCommercialInstallation, fallback: CommercialInstallation): CommercialInstallation {
        val fetched = try {
            api.fetchInstallation(pending.installationId, pending.projectId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        dao.ensureSessionCurrent(session)
        if (fetched != null && StatusResolver.computeChange(pending, fetched) == null) {
            return fetched
        }
        return fallback
    }

    /**
     * Returns null when there is no account, the load failed, or no pending entry has this
     * installation's id; an error from applyAction does not change the returned decision.
     */
    suspend fun resolveInstallation(session: SessionRequest, installation: CommercialInstallation): PendingDecision? {
        dao.ensureSessionCurrent(session)
        val accountId = session.accountId ?: return null
        val result = withContext(ioDispatcher) { config.loadPending(accountId) }
        val loaded = result as? LoadResult.Loaded ?: return null
        val pending = loaded.items.firstOrNull { it.installationId == installation.id } ?: return null
        dao.ensureSessionCurrent(session)
        val action = StatusResolver.resolve(pending, installation, clock.call() as Instant)
        // A decision to report is applied as a cancellation here.
        val effectiveAction = if (action == PendingDecision.Report) PendingDecision.Cancel else action
        applyAction(pending, effectiveAction)
        dao.ensureSessionCurrent(session)
        return effectiveAction
    }

    suspend fun applyAction(
        pending: PendingCommercialInstallation,
        action: PendingDecision,
    ): PendingError? {
        val result = withContext(ioDispatcher) { config.applyDecision(pending, action) }
        // Callers write `applyAction(...) ?: error`, so a success keeps any earlier error and the
        // last failure wins.
        return if (result is ApplyResult.Failed) result.error else null
    }

    suspend fun refreshInstallations(): RefreshResult {
        val session = dao.currentContext()
        // Taken before the first suspension; every finishUpdate in this call compares against it.
        val generation = this.generation.incrementAndGet()
        val accountId = session.accountId
        if (accountId == null) {
            val result = RefreshResult(UiState.Idle, emptyList(), emptyList())
            // The no-account path uses publishResult, which does not check the generation.
            publishResult(session, UiState.Idle, emptyList())
            return result
        }
        val loadResult = withContext(ioDispatcher) { config.loadPending(accountId) }
        dao.ensureSessionCurrent(session)
        val loaded = when (loadResult) {
            is LoadResult.Failed -> {
                val state = UiState.Error(ErrorInfo(PendingError.LoadFailed))
                val result = RefreshResult(state, emptyList(), emptyList())
                finishUpdate(session, generation, state, emptyList())
                return result
            }
            is LoadResult.Loaded -> loadResult
        }
        // Nothing loaded and nothing outstanding counts as a completed sync with an Idle state.
        if (loaded.items.isEmpty() && loaded.outstandingCount == 0) {
            lastSyncTime = clock.call() as Instant
            val result = RefreshResult(UiState.Idle, emptyList(), emptyList())
            finishUpdate(session, generation, UiState.Idle, emptyList())
            return result
        }
        // Loading is published with the previous list, so observers keep their last items while
        // the fetches run.
        finishUpdate(session, generation, UiState.Loading, resultState.value)

        val installations = ArrayList<CommercialInstallation>()
        val reportedIds = ArrayList<Int>()
        var failedCount = 0
        var error: PendingError? = null
        var waitReason: WaitReason? = null
        var inProgress: CommercialInstallation? = null
        for (pending in loaded.items) {
            dao.ensureSessionCurrent(session)
            val installation = try {
                api.fetchInstallation(pending.installationId, pending.projectId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            dao.ensureSessionCurrent(session)
            if (installation == null) {
                // The installation could not be fetched: decide from the pending entry alone.
                val now = clock.call() as Instant
                // With a reference and notifyAtMillis at or before now, the entry is completed,
                // otherwise cancelled; either way it counts toward failedCount.
                val decision = if (pending.reference != null && !Instant.ofEpochMilli(pending.notifyAtMillis).isAfter(now)) {
                    PendingDecision.Complete
                } else {
                    PendingDecision.Cancel
                }
                error = applyAction(pending, decision) ?: error
                failedCount++
                continue
            }
            when (val decision = StatusResolver.resolve(pending, installation, clock.call() as Instant)) {
                is PendingDecision.Wait -> {
                    // Only the first Wait reason is kept, and any Wait puts the whole refresh into
                    // Waiting unless an error is set.
                    if (waitReason == null) {
                        waitReason = decision.reason
                    }
                }
                PendingDecision.Update -> {
                    error = applyAction(pending, decision) ?: error
                    // The last updated installation that is in progress wins.
                    if (installation.status == InstallationStatus.InProgress) {
                        inProgress = installation
                    }
                }
                PendingDecision.Complete, PendingDecision.Cancel -> {
                    error = applyAction(pending, decision) ?: error
                    installations.add(installation)
                }
                PendingDecision.Report -> {
                    val reportResult = reportInstall(session, pending)
                    dao.ensureSessionCurrent(session)
                    reportedIds.add(pending.installationId)
                    val followUp = when (reportResult) {
                        // A refusal because the installation was already reported is treated like
                        // a success; any other refusal or failure cancels the entry.
                        ReportResult.Success -> PendingDecision.Complete
                        is ReportResult.Refused -> if (reportResult.reason == RefusalReason.AlreadyReported) PendingDecision.Complete else PendingDecision.Cancel
                        ReportResult.Failed -> PendingDecision.Cancel
                    }
                    error = applyAction(pending, followUp) ?: error
                    // Only a successful report refetches the installation; otherwise the copy
                    // fetched above is listed.
                    val current = if (reportResult == ReportResult.Success) findCandidate(session, pending, installation) else installation
                    installations.add(current)
                }
            }
        }
        dao.ensureSessionCurrent(session)
        lastSyncTime = clock.call() as Instant
        if (error == null) {
            // The outstanding count is only reported when no apply error occurred, for example
            // outstandingCount 3 gives Outstanding(3), and 0 leaves error null.
            error = loaded.outstandingCount.takeIf { it > 0 }?.let { PendingError.Outstanding(it) }
        }
        // Precedence: any error, then a wait reason, then the status-based choice below.
        val state: UiState = if (error != null) {
            UiState.Error(ErrorInfo(error))
        } else if (waitReason == null) {
            // Installations needing attention come first, then completed ones, then the one in progress.
            val attention = installations.firstOrNull {
                when (it.status) {
                    InstallationStatus.Rejected, InstallationStatus.Cancelled, InstallationStatus.OnHold, InstallationStatus.Expired, is InstallationStatus.Failed -> true
                    InstallationStatus.Completed, InstallationStatus.InProgress, InstallationStatus.Draft, InstallationStatus.Submitted, InstallationStatus.Scheduled -> false
                }
            }
            if (attention != null) {
                UiState.NeedsAttention(attention)
            } else {
                val completed = installations.firstOrNull { it.status == InstallationStatus.Completed }
                if (completed != null) {
                    UiState.Completed(completed)
                } else {
                    // For example, two failed fetches and no listed or in-progress installation
                    // give FetchFailed(2); with no failures the state is Idle.
                    inProgress?.let { UiState.InProgress(it) }
                        ?: failedCount.takeIf { it > 0 }?.let { UiState.FetchFailed(it) }
                        ?: UiState.Idle
                }
            }
        } else {
            UiState.Waiting(waitReason)
        }
        // Copies the lists so the published values are not the ArrayLists built above.
        val list = installations.toList()
        val result = RefreshResult(state, list, reportedIds.toList())
        finishUpdate(session, generation, state, list)
        return result
    }

    /**
     * Checks that [session] is still current, then applies [state]/[pending] to the flows unless a
     * newer refresh or [reset] has advanced the counter past [generation].
     */
    private fun finishUpdate(session: SessionRequest, generation: Long, state: UiState, pending: List<CommercialInstallation>) {
        dao.requireSession(session)
        // If refresh A took 5 and refresh B or reset then moved the counter to 6, A's result is
        // dropped here, while any exception from requireSession above is not caught.
        if (generation != this.generation.get()) return
        resultState.value = pending
        pendingState.value = state
    }

    /**
     * Unlike finishUpdate, a failing session check is swallowed and no generation check is made,
     * so this can overwrite the result of a newer refresh.
     */
    private fun publishResult(session: SessionRequest, state: UiState, pending: List<CommercialInstallation>) {
        if (runCatching { dao.requireSession(session) }.isFailure) return
        resultState.value = pending
        pendingState.value = state
    }

    fun reset() {
        // Bumping the counter makes finishUpdate drop the result of any refresh still running, so
        // it cannot restore state after this clear.
        generation.incrementAndGet()
        pendingState.value = UiState.Idle
        resultState.value = emptyList()
        lastSyncTime = null
    }
}
