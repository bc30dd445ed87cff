/*
 * Declares two aliases for SuspendSupplier, the DeletionRequested event, and the sign-out
 * coroutine. GuardedLaunchTask tries to sign the account out. Whatever happens, it then emits a
 * DeletionRequested event to the credential manager and clears the card's signing-out flag.
 */
package unnamed

/** The credential manager stand-in, SuspendSupplier, under the short name the Kotlin screens give it. */
typealias hy0 = SuspendSupplier

/** The credential manager (the stand-in hy0) whose kept sign-in state a deletion clears (PrivacyDeleteContinuation). */
typealias EventBus = hy0

/** The request to clear the credential state, sent once the account's deletion is asked for (PrivacyDeleteContinuation) or it signs out (GuardedLaunchTask). */
class DeletionRequested

/**
 * The sign-out card's sign-out (MultiActionLambda 8, launched while [signingOut] is unset): the account signs out, the credential
 * manager clears its kept sign-in state, and the card's flag is unset again.
 */
class GuardedLaunchTask(
    private val source: AccountRepository,
    private val credentialManager: SuspendSupplier,
    private val signingOut: BooleanState<Any?>,
    private val unused: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        try {
            // The session ends even when the backend can't be told (AccountRepository.signOut).
            source.signOut()
        } catch (e: Exception) {
            // Ordinary failures are dropped and cancellation is rethrown. The finally block runs
            // in both cases before the coroutine ends.
            if (e is java.util.concurrent.CancellationException) throw e
        } finally {
            // The event is emitted before the flag is cleared, so the flag drops only after emit
            // has returned.
            credentialManager.emit(DeletionRequested())
            signingOut.value = false
        }
        return Unit
    }
}
