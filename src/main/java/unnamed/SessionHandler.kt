/*
 * Declares a session's event types and the contract of a handler. A handler takes events from its
 * channel and is told when a session starts. It runs the session body with a sink for updates,
 * then is told whether the session finished or was aborted.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** An event of a session that combineParentJob (JobSyncer) follows: started, updates, then finished or aborted. */
interface SessionEvent

interface SessionStartedEvent : SessionEvent

interface SessionUpdate : SessionEvent

interface SessionFinished : SessionEvent

interface SessionAborted : SessionEvent

/** Takes the updates of a running session. */
interface UpdateSink {
    fun offer(update: SessionUpdate)
}

/** Runs the sessions whose events it receives, and is told how each starts and ends. */
interface SessionHandler {
    /**
     * Nullable, so a handler may have no channel.
     */
    val events: ReceiveChannel<SessionEvent>?

    fun onSessionStarted(event: SessionStartedEvent)

    /**
     * The block gets an UpdateSink and passes each SessionUpdate through it while it runs.
     */
    suspend fun runSession(block: suspend (UpdateSink) -> Unit)

    fun onSessionFinished(event: SessionFinished)

    fun onSessionAborted()
}
