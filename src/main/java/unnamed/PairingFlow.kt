/*
 * Builds suspend lambdas for two background jobs: refreshing a stored account's session, and
 * running one pairing attempt against the commissioning service. Neither job does any work until
 * the returned lambda is invoked. The refresh task reads a token and calls the session API. It
 * then either saves or ends the new session under manager.lock, depending on manager.generation
 * and the active account. The pairing step takes an attempt number and compares it with
 * viewModel.currentAttempt before it touches uiState. It then queries the device status and routes
 * each status kind into viewModel.finishAttempt. The one exception is an installer cancellation,
 * which clears the pending fields and shows a cancelled stage instead.
 */
package unnamed

import com.caldevik.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

// Refreshes the session of [account]. The new session is kept only while no newer
// generation was started and the account is still the active one, otherwise it is signed out.
internal fun refreshSessionTask(
    manager: SessionManager,
    account: StoredAccount,
    generation: Long,
): suspend CoroutineScope.() -> Unit = {
    val token = manager.tokenProvider.currentToken()
    if (token != null) {
        val request = RefreshRequest(account.serverIndex, account.username, token)
        // Any exception from the refresh call is swallowed, so a failed call becomes null and the
        // task ends without saving or signing out.
        val result = runCatching { manager.sessionApi.refresh(request) }.getOrNull()
        // Results other than RefreshSuccess are ignored in the same way as a failed call.
        val success = result as? RefreshSuccess
        if (success != null) {
            // The active account is read before the lock is taken, but generation is compared
            // inside it, so the check and the save happen together with respect to other holders
            // of manager.lock.
            val activeAccountId = manager.accountIdProvider.currentAccountId()
            manager.lock.withLock {
                if (generation == manager.generation && activeAccountId == account.accountId) {
                    manager.saveSessions(
                        manager.sessions.withRecord(
                            SessionRecord(
                                account.accountId,
                                account.serverIndex,
                                success.sessionId,
                                success.userId,
                                success.expiresAt,
                                success.profile,
                            ),
                        ),
                        activeAccountId,
                    )
                } else {
                    // A session obtained for a stale generation or an inactive account is ended
                    // with the SignOut reason rather than being dropped.
                    manager.endSession(success.sessionId, SignOutReason.SignOut)
                }
            }
        }
    }
}

// Runs one pairing attempt: asks the commissioning service for the device state and
// finishes the attempt with the matching outcome.
internal fun pairingAttemptStep(
    customer: Customer,
    viewModel: PairingViewModel,
    context: PairingContext,
    request: PairingRequest,
): suspend (Long) -> Unit = { attempt ->
    val device = context.device
    val installation = context.installation
    val gateway = installation.gateway
    if (attempt == viewModel.currentAttempt) {
        // Only the current attempt may change uiState, so a superseded attempt still runs its
        // status check but leaves the screen alone.
        viewModel.uiState.update {
            it.copy(
                stage = CancellingStage(installation, 1),
                message = ResourceMessage(R.string.pairing_msg_commercial_cancelling),
                busy = true,
            )
        }
    }
    val status = viewModel.commissioningClient.checkStatus(device.id, gateway)
    val handled = when (status) {
        is DeviceRegistered -> {
            val registered = status.device
            // Ownership is checked first: a device registered to another customer ends with
            // OwnershipMismatch, whatever commissioning problem it has.
            if (!customer.owns(registered)) {
                viewModel.finishAttempt(attempt, request, OwnershipMismatch)
            } else {
                val problem = registered.commissioningProblem()
                if (problem is InstallerProblem) {
                    // An installer cancellation clears the pending gateway, request and device,
                    // and does not call finishAttempt.
                    if (problem.code == ProblemCode.Cancelled) {
                        viewModel.pendingGateway = null
                        viewModel.pendingRequest = null
                        viewModel.pendingDevice = null
                        if (attempt == viewModel.currentAttempt) {
                            viewModel.uiState.update {
                                it.copy(
                                    stage = CancelledStage(installation.id, null),
                                    pendingResult = null,
                                    message = ResourceMessage(R.string.pairing_msg_commercial_cancelled),
                                    busy = false,
                                )
                            }
                        }
                    } else {
                        viewModel.finishAttempt(attempt, request, viewModel.problemOutcome(problem))
                    }
                } else if (problem != null) {
                    // Problems that are not InstallerProblem map through problemOutcome, the same
                    // as non-cancel installer problems.
                    viewModel.finishAttempt(attempt, request, viewModel.problemOutcome(problem))
                } else {
                    // A registered device with no commissioning problem still counts as a failure,
                    // with no reason attached.
                    val outcome = viewModel.failureOutcome(gateway, request, customer, context.device)
                    viewModel.finishAttempt(attempt, request, outcome)
                }
            }
            Unit
        }
        is DeviceCommissioned -> {
            val details = status.details
            val commissioned: PairingOutcome? = if (details != null) {
                // Throws IllegalStateException when the customer has no account number, so the
                // step aborts before any outcome is set.
                val accountNumber = checkNotNull(customer.accountNumber)
                // A blank status code parses to null and falls back to the raw value.
                val parsedStatus = DeviceStatus.parse(details.status) ?: UnknownDeviceStatus(details.status)
                // Only the known Commissioned status gives CommissioningState.Commissioned; any
                // other status, including an unknown raw value, means WaitingFirstReading.
                val state = if (parsedStatus == KnownStates.Commissioned) {
                    CommissioningState.Commissioned
                } else {
                    CommissioningState.WaitingFirstReading
                }
                CommissionedOutcome(
                    CommissionedDevice(
                        deviceId = device.id,
                        customerId = customer.id,
                        accountNumber = accountNumber,
                        hardwareVersion = details.hardwareVersion,
                        firmwareVersion = details.firmwareVersion,
                        state = state,
                        details = details,
                    ),
                )
            } else {
                null
            }
            val located = viewModel.awaitDevice { viewModel.locateDevice(gateway, context, customer) }
            // A located device takes precedence over the commissioned details. For example, if
            // details are null and locateDevice yields null, the outcome is
            // PendingOutcome(device).
            val outcome = if (located != null) {
                viewModel.completedOutcome(customer, located)
            } else {
                commissioned ?: PendingOutcome(device)
            }
            viewModel.finishAttempt(attempt, request, outcome)
        }
        is CommissioningError -> {
            val outcome = viewModel.failureOutcome(
                gateway,
                request,
                customer,
                context.device,
                reason = ServerErrorReason(status.code, status.title, status.detail),
            )
            viewModel.finishAttempt(attempt, request, outcome)
        }
        is CommissioningFailure -> {
            val outcome = viewModel.failureOutcome(
                gateway,
                request,
                customer,
                context.device,
                reason = ExceptionReason(status.cause),
            )
            viewModel.finishAttempt(attempt, request, outcome)
        }
    }
}
