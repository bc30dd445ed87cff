/*
 * Holds suspend bodies run from coroutines: registering a stored push token, sending a device
 * request, waiting on a transition before releasing an input lock, turning an action result into
 * controller state, and loading one page.
 */
package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.withTimeoutOrNull

/** Suspend task bodies run from coroutines. */
internal object PushRegistrationTask {

    suspend fun registerFcm(context: Context, repository: PushRepository, handler: ResponseHandler): Any? {
        val prefs = context.getSharedPreferences("caldevik_push", Context.MODE_PRIVATE)
        val minted: String? = prefs.getString("fcm_token", null)

        // Only a stored, non-blank token is registered.
        val t = minted?.takeIf { !it.isBlank() }

        t?.let { token ->
            IndoorWidgetRefresher(repository, handler).invoke(TokenBox(token = token))

        }


        return Unit

    }

    suspend fun registerDevice(sa: BleController, uuid: UUID, list: List<Any?>): Any? {
        val link = sa.currentLink()
        return sa.sendRequest(link, uuid, list, 10000L)
    }

    suspend fun awaitAndRelease(op: InputLocker, mode: InputLockMode, transition: TransitionHandle) {
        try {
            // withTimeoutOrNull returns null after 1500 ms instead of throwing, and finally
            // releases the lock on timeout, failure or cancellation alike, except in
            // PreventUserInput mode.
            withTimeoutOrNull(1500L) { transition.await() }
        } finally {
            if (mode != InputLockMode.PreventUserInput) op.release()
        }
    }

    suspend fun selectAndObserve(state: SelectionState, value: Any?, listener: SelectionListener) {
        state.select(value)
        // The value is selected before collection starts; each change then reaches the listener
        // together with the state.
        collectChanges({ state.current }) { change -> listener.onChanged(state, change) }
    }

    suspend fun performAction(controller: ActionController, request: ActionRequest) {
        // A queued failure still counts as accepted, with the flag set to true; only an unqueued
        // failure becomes an ActionError with Failed.
        val actionState: ActionState =
            when (val result = controller.repository.perform(request)) {
                is ActionSucceeded -> ActionAccepted(result.request, false)
                is ActionFailed ->
                    if (result.queued) {
                        ActionAccepted(result.request, true)
                    } else {
                        ActionError(result.request, ActionStatus.Failed)
                    }
            }
        controller.setState(actionState)
    }

    suspend fun loadPage(loader: PagedLoader, session: SessionState, window: PageWindow): Any? =
        loader.source.loadPage(session.account, window.start, window.count)

}
