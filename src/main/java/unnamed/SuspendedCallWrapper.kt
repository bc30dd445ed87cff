/*
 * Coroutine body that makes the pairing controller's account repository check the given session
 * request and then fetch a session token, suspending if that fetch suspends. Both serviceMode
 * branches run the same steps; transform builds a fresh instance around the supplied continuation
 * and runs it at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendedCallWrapper(
    val pairingController: WifiPairingController,
    val sessionRequest: SessionRequest,
    completion: Continuation<Any?>?,
    val serviceMode: Int,
) : SuspendLambda(1, completion), ValueTransform {

    /**
     * Resume point: 0 before the token fetch, 1 after it.
     */
    var label = 0

    /**
     * The value is treated as the completion continuation, so every call creates a new coroutine.
     * A serviceMode of 0 stays 0, and any other value becomes 1.
     */
    override fun transform(value: Any?): Any? = when (serviceMode) {
        0 -> SuspendedCallWrapper(
            pairingController,
            sessionRequest,
            value as Continuation<Any?>,
            0,
        ).resumeSuspended(Unit)
        else -> SuspendedCallWrapper(
            pairingController,
            sessionRequest,
            value as Continuation<Any?>,
            1,
        ).resumeSuspended(Unit)
    }

    override fun resumeSuspended(result: Any?): Any? = when (serviceMode) {
        0 -> {
            val suspended = COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val params = pairingController.pairingApi
                    // label is advanced before fetchSessionToken, so a suspended fetch later
                    // resumes into branch 1.
                    label = 1
                    val pbox = params.accountRepository
                    pbox.ensureSessionCurrent(sessionRequest)
                    // If the fetch completes without suspending, the body finishes with Unit at
                    // once and the fetched value is discarded.
                    if (pbox.fetchSessionToken(this) != suspended) Unit else suspended
                }

                1 -> {
                    // On resume only a failure is rethrown; the token itself is not used.
                    ResultKt.throwOnFailure(result)
                    Unit
                }

                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }

        else -> {
            val suspended = COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val params = pairingController.pairingApi
                    label = 1
                    val pbox = params.accountRepository
                    pbox.ensureSessionCurrent(sessionRequest)
                    if (pbox.fetchSessionToken(this) != suspended) Unit else suspended
                }

                1 -> {
                    ResultKt.throwOnFailure(result)
                    Unit
                }

                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
