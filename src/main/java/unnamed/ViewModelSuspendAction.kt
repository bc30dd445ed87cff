/*
 * Packs two suspend UI actions into one callable, and the integer kind chooses which branch invoke
 * runs. The two public constructors fix kind to 1 or 5 and store their arguments in seven untyped
 * slots, which invoke casts back to their types. Kind 1 checks an entered code through the account
 * repository, and kind 5 releases a leased device. Each branch catches failures, writes an error
 * message into a Compose state and clears its loading or busy flag at the end. The receiver passed
 * to invoke is never read.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.caldevik.app.R
import kotlin.Suppress
import unnamed.ApiErrorMessages.toErrorMessage as errorText
import unnamed.ApiErrorMessages.toMessage as errorMessage
import unnamed.ErrorMessage as UiText
import unnamed.MessageHost as DeviceLease

/**
 * The suppression is needed because each slot is cast back to a generic MutableState or function
 * type, which cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelSuspendAction private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val input: Any?,
    private val state: Any?,
    private val argument: Any?,
    private val output: Any?,
    private val extra: Any?
) : suspend (Any?) -> Any? {

    /**
     * Sets kind 1 and places onVerified in the argument slot and errorState in the output slot, so
     * the casts in invoke must read those same slots.
     */
    constructor(
        repository: AccountRepository,
        emailState: MutableState<String>,
        codeState: MutableState<String>,
        onVerified: () -> Unit,
        errorState: MutableState<UiText?>,
        loadingState: MutableState<Boolean>
    ) : this(1, repository, emailState, codeState, onVerified, errorState, loadingState)

    /**
     * Sets kind 5, and the slot order differs from the parameter order, so busyState lands in
     * input and resources in extra.
     */
    constructor(
        busyState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        repository: AccountRepository,
        lease: DeviceLease,
        confirmState: MutableState<Any?>,
        resources: Resources
    ) : this(5, repository, busyState, errorState, lease, confirmState, resources)

    /**
     * Any kind other than 1 runs the else branch.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        1 -> {
            // Verify the entered code and report the outcome to the UI states.
            val repository = owner as AccountRepository
            val errorState = output as MutableState<UiText?>
            // The email is trimmed but the code is not, and any exception thrown by verifyCode
            // becomes a failed result that is handled below.
            val result = runCatching {
                repository.verifyCode(
                    (input as MutableState<String>).value.trim(),
                    (state as MutableState<String>).value
                )
            }
            result.onSuccess {
                // A call that returns normally still counts as failed while the repository's
                // isUnverified flag stays true.
                if (repository.isUnverified.value) {
                    errorState.value = UiText(emptyArray<Any>().toList(), R.string.verify_err_not_verified)
                } else {
                    (argument as () -> Unit)()
                }
            }
            result.exceptionOrNull()?.let { error ->
                errorState.value = errorText(R.string.auth_err_code_rejected, error)
            }
            (extra as MutableState<Boolean>).value = false
            Unit
        }
        // Kind 5 (the other kinds are in ViewModelSuspendActionRest).
        else -> {
            // Release the leased device.
            val repository = owner as AccountRepository
            val busyState = input as MutableState<Boolean>
            val errorState = state as MutableState<String?>
            // The busy flag is set and the old error cleared before the call, so no stale message
            // shows while it runs.
            busyState.value = true
            errorState.value = null
            val lease = argument as DeviceLease
            val result = runCatching { repository.releaseDevice(lease.deviceId, lease.leaseId) }
            result.onSuccess {
                (output as MutableState<Any?>).value = null
            }
            result.exceptionOrNull()?.let { error ->
                errorState.value = errorMessage(error, extra as Resources, R.string.device_lifecycle_release_error)
            }
            // This runs after either outcome, so a caught failure never leaves busy set to true.
            busyState.value = false
            Unit
        }
    }
}
