/*
 * Each click launches a coroutine in a new scope built from the context that scope.provideState()
 * returns. sending turns true and the error clears before the request. Any failure thrown by the
 * request becomes the form's error message. sending then turns false, whether the request failed
 * or not.
 */
package unnamed

import com.caldevik.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The password-reset form's send button: asks the backend for a reset link for the typed email, with
 * the form disabled (sending) meanwhile and the old error cleared first; a failure shows as the form's error.
 */
class SendResetAction(
    @JvmField val scope: StateProvider2,
    @JvmField val sending: LoadingFlag<Any?>,
    @JvmField val error: LoadingFlag<Any?>,
    @JvmField val repository: AccountRepository,
    @JvmField val email: LoadingFlag<Any?>,
    @JvmField val kind: Int,
) : ClickAction {
    /**
     * Returns the launched Job, so a caller can wait for or cancel the send.
     */
    override fun call(): Any? = CoroutineScope(scope.provideState()).launch {
        sending.value = true
        error.value = null
        // email.value must hold a String. Surrounding whitespace is trimmed before the request.
        runCatching { repository.requestPasswordReset((email.value as String).trim()) }
            .onFailure { error.value = ApiErrorMessages.toErrorMessage(R.string.auth_err_send_reset, it) }
        sending.value = false
    }
}
