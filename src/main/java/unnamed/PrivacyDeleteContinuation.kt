/*
 * Requests account deletion and reports the outcome through observable values. The optional first
 * argument comes from neck only when tail is true. On success, a DeletionRequested event is sent
 * and a success message is set; on failure, a mapped error message is set. In both cases slot ends
 * as false.
 */
package unnamed

import com.caldevik.app.R
import unnamed.MutableState as ObservableValue

class PrivacyDeleteContinuation(
    private val head: AccountRepository,
    private val tail: Boolean,
    private val neck: ObservableValue,
    private val pad: ObservableValue,
    private val span: EventBus,
    private val gap: ObservableValue,
    private val slot: ObservableValue
) {
    suspend operator fun invoke(receiver: WorkScope) {
        val settled = runCatching<Unit> {
            val prefix = if (tail) (neck.value as String) else null
            head.deleteAccount(prefix, pad.value as String)
        }
        if (settled.isSuccess) {
            // A failure to emit the event is swallowed, so the success message is still set.
            runCatching<Unit> {
                span.emit(DeletionRequested())
            }
            gap.value = ResourceErrorMessage(emptyArray<Any>().toList(), R.string.privacy_msg_delete_requested)
        }
        settled.exceptionOrNull()?.let { failure ->
            gap.value = ApiErrorMessages.toErrorMessage(R.string.privacy_err_delete, failure)
        }
        slot.value = false
    }
}
