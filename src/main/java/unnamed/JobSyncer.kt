/*
 * Drives session callbacks from events received from the handler, looping while the scope is
 * active. A start event triggers onSessionStarted and then runSession, where updates are offered
 * to the sink until a finished or aborted event arrives. That last event then picks the closing
 * callback. Cancellation during a session is reported as an abort.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

public suspend fun CoroutineScope.combineParentJob(parent: SessionHandler): Unit {
        while (isActive) {
            // Events other than a start event are received and dropped here.
            var event: SessionEvent? = parent.events?.receive() as SessionEvent?
            val started = event
            if (started is SessionStartedEvent) {
                parent.onSessionStarted(started)
                try {
                    // Forwards updates until the session finishes or is aborted.
                    parent.runSession { sink ->
                        while (true) {
                            val state = event
                            if (state is SessionFinished || state is SessionAborted) {
                                break
                            }
                            (state as? SessionUpdate)?.let { update -> sink.offer(update) }
                            // The event read here is also read after runSession, so the event that
                            // ends this loop chooses the callback.
                            event = parent.events?.receive() as SessionEvent?
                        }
                    }
                    when (val state = event) {
                        is SessionFinished -> parent.onSessionFinished(state)
                        is SessionAborted -> parent.onSessionAborted()
                    }
                } catch (e: CancellationException) {
                    parent.onSessionAborted()
                }
            }
        }
    }
