package unnamed

import java.time.Clock
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class ConnectionController(val config: ClientConfig, val dispatcher: BleController, val clock: Clock, val scope: CoroutineScope) {
    var closed = false
    var generation = 0L
    var currentSession: SessionHandle? = null
    var activeConnection: PlaybackLoader? = null
    var pendingJob: TimestampedCallback? = null
    var endpoint: String = this.config.endpoint
    val statusFlow = Coroutines.stateFlow<SessionStatus>(IdleStatus)
    val status: StateFlowHolder<SessionStatus> = StateFlowHolder(this.statusFlow)
    val errorFlow = Coroutines.stateFlow<SessionError?>(null)
    val errorStatus: StateFlowHolder<SessionError?> = StateFlowHolder(this.errorFlow)
    val upstreamWorker = PreferenceStore(scope, SuspendCallContinuation(this, null, 2))
    val downstreamWorker = PreferenceStore(scope, SuspendCallContinuation(this, null, 1))
    val subscriptionsFlow = Coroutines.stateFlow<Map<String, SubscriptionState>>(emptyMap())
    val subscriptions: StateFlowHolder<Map<String, SubscriptionState>> = StateFlowHolder(this.subscriptionsFlow)
    val sessionMutex = SessionMutex()

    companion object {
        suspend fun openSession(controller: ConnectionController, id: String, target: SessionTarget, ble: BleController): OpenedSession {
            val connecting = controller.statusFlow.value
            if (connecting !is ConnectingStatus) {
                throw IllegalSessionStateException()
            }
            val observation = connecting.observation
            val channel = observation.channel()
            // A new connection is created unless an existing channel reports that it is not ready.
            val connection = if (channel != null && !channel.status().ready) null else ConnectionSteps.createConnection(ble)
            val session = ble.execute(TargetRequestBlock(ble, target, null))
            val entry = SubscriptionEntry.all.firstOrNull { it.target == target }
            // Targets that have no enabled subscription entry wait for the channel, polling with
            // 250 and 8 as the given arguments.
            val link = if (entry == null || !entry.enabled) {
                ConnectionSteps.awaitChannel(ble, channel, connection, 250L, 8)
            } else {
                ConnectionSteps.openChannel(ble, channel, connection)
            }
            return OpenedSession(id, session, observation, null, link)
        }

        suspend fun invokeSafely(controller: ConnectionController, observation: FirmwareSnapshotObservation): ConnectionResult? {
            // Returns null when there is no active connection.
            val connection = controller.activeConnection ?: return null
            return try {
                connection.load(observation)
            } catch (throwable: CancellationException) {
                // a cancellation of this coroutine itself is propagated, any other is reported as a failure
                if (!CoroutineFailure.isActive(coroutineContext)) throw throwable
                LocalSavedCloudPending(throwable)
            } catch (throwable: Throwable) {
                LocalSavedCloudPending(throwable)
            }
        }
    }

    fun updateSessionStatus(observation: FirmwareSnapshotObservation) {
        val current = this.statusFlow.value
        if (current is ConnectedStatus) {
            this.statusFlow.updateState(null, ConnectedStatus(current.handle, observation))
        } else if (current !is ConnectingStatus) {
            // Only connected and connecting statuses take the new observation; any other status is
            // left unchanged.
            return
        } else {
            this.statusFlow.updateState(null, ConnectingStatus(current.handle, observation, current.id))
        }
    }

    fun publishError(error: SessionError) {
        // Errors are dropped after close or while a session is active.
        if (this.closed || this.statusFlow.value.isActive()) {
            return
        }
        this.statusFlow.updateState(null, ErrorStatus(error))
    }

    suspend fun <R> withSessionLock(id: String, block: suspend (BleController, DeviceLink) -> R): R {
        this.sessionMutex.lock()
        try {
            val connected = this.statusFlow.value
            if (connected !is ConnectedStatus) {
                throw IllegalSessionStateException()
            }
            val handle = connected.handle
            val startGeneration = this.generation
            // The status moves to connecting for the duration of the block, which makes
            // publishError ignore errors reported in the meantime.
            this.statusFlow.updateState(null, ConnectingStatus(handle, connected.observation, id))
            try {
                return block(this.dispatcher, handle)
            } finally {
                // back to connected unless a disconnect happened in the meantime
                val busy = this.statusFlow.value as? ConnectingStatus
                // If a disconnect ran, or the status is no longer connecting, the status is left
                // as it is.
                if (this.generation == startGeneration && busy != null) {
                    this.statusFlow.updateState(null, ConnectedStatus(busy.handle, busy.observation))
                }
            }
        } finally {
            this.sessionMutex.unlock(null as Any?)
        }
    }

    fun disconnect(reason: DisconnectReason) {
        // The generation is bumped first, so a withSessionLock block that is still running sees
        // the change and does not restore the connected status.
        this.generation = this.generation + 1L
        this.upstreamWorker.send(StopRequest(reason))
        this.downstreamWorker.send(StopRequest(reason))
        this.currentSession?.cancel(null)
        this.currentSession = null
        val wasActive = this.statusFlow.value.isActive()
        // The dispatcher is disconnected even when the status is not active but the link is still
        // up.
        if (wasActive || this.dispatcher.isConnected()) {
            this.dispatcher.disconnect()
        }
        if (wasActive) {
            this.statusFlow.updateState(null, DisconnectedStatus(reason))
        }
    }

    fun onSubscriptionChanged(entry: SubscriptionEntry) {
        if (entry.enabled) {
            val key = entry.key
            val state = (this.upstreamWorker.state.value as Map<*, *>)[key]
            if (state != null) {
                // A fetch is started only for keys whose worker state is waiting or stopped;
                // absent keys are ignored.
                if (state !is WaitingWorkState && state !is StoppedWorkState) {
                    return
                }
                Coroutines.launch(this.scope, null, null, FetchBlock(this, entry, null, 21), 3)
            }
        }
    }

    suspend fun subscribe(id: String, provider: SubscriptionProvider): SubscriptionResult {
        val items = provider.buildItems()
        this.putSubscriptionState(SubscriptionState(id, items, emptyList(), null, false))
        val result = this.withSessionLock(id, BatchSaveLambda(provider, this, id, items, null)) as SubscriptionResult
        val reason = provider.disconnectReason
        if (reason != null) {
            // The disconnect runs in a separate coroutine after the locked block has returned.
            Coroutines.launch(this.scope, null, null, DisconnectTask(this, reason, null, 15), 3)
        }
        return result
    }

    fun putSubscriptionState(state: SubscriptionState) {
        val value = this.subscriptionsFlow.value
        // The current map is never modified in place: an empty map is replaced with a singleton,
        // and otherwise a copy is made and takes the entry, replacing any entry with the same id.
        val map = if (value.isEmpty()) Collections.singletonMap(state.id, state) else LinkedHashMap(value).apply { put(state.id, state) }
        this.subscriptionsFlow.updateState(null, map)
    }
}
