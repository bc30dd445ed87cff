/*
 * Runs one device session at a time over a BleController and publishes its state through flows.
 * connect launches the session coroutine in scope, and that coroutine moves statusFlow through
 * connecting to connected or to an error. withSessionLock runs later operations one at a time
 * under a mutex, showing the status as connecting while each one runs. disconnect bumps
 * generation, stops both CharacteristicWriter workers, cancels the session job and stops the link.
 * The generation counter lets work that is still running see that a disconnect happened after it
 * started.
 */
package unnamed

import java.time.Clock
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as SessionHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex as SessionMutex

class ConnectionController(val config: ClientConfig, val dispatcher: BleController, val clock: Clock, val scope: CoroutineScope) {
    /**
     * While true, connect and publishError return without doing anything.
     */
    @JvmField var closed = false
    /**
     * Each disconnect increments it. connect hands the current value to the session continuation,
     * and withSessionLock compares it before and after its block.
     */
    var generation = 0L
    /**
     * The job that connect launched. connect will not start another while this one is active, and
     * disconnect cancels and clears it.
     */
    var currentSession: SessionHandle? = null
    /**
     * invokeSafely returns null while this is null.
     */
    var activeConnection: PlaybackLoader? = null
    var pendingJob: TimestampedCallback? = null
    var endpoint: String = this.config.endpoint
    /** The sensor's address, as the repair row reads it: none while no pairing names it. */
    @JvmField val address: String? = this.config.endpoint.ifEmpty { null }
    val statusFlow = MutableStateFlow<SessionStatus>(IdleStatus)
    val status: StateFlowHolder<SessionStatus> = StateFlowHolder(this.statusFlow)
    val errorFlow = MutableStateFlow<SessionError?>(null)
    val errorStatus: StateFlowHolder<SessionError?> = StateFlowHolder(this.errorFlow)
    /**
     * Keyed worker whose action treats each value as a SessionTarget. onSubscriptionChanged
     * restarts a key only when its state is waiting or stopped.
     */
    @JvmField val upstreamWorker = CharacteristicWriter(scope) { key, value -> runBleSuspendCall(this, key, value as SessionTarget) }
    val downstreamWorker = CharacteristicWriter(scope) { key, value -> connectWithTag(this, key, value as SubscriptionProvider) }
    val subscriptionsFlow = MutableStateFlow<Map<String, SubscriptionState>>(emptyMap())
    val subscriptions: StateFlowHolder<Map<String, SubscriptionState>> = StateFlowHolder(this.subscriptionsFlow)
    /**
     * Makes withSessionLock callers wait their turn, so only one block uses the handle at a time.
     */
    val sessionMutex = SessionMutex()
    /** The device's settings as last known outside a session (null while none is known); the settings rows fall back to them. */
    @JvmField val deviceSettingsFlow = MutableStateFlow<LastKnownDeviceSettings?>(null)

    companion object {
        // Needs the status to be connecting and throws otherwise. The link waits through
        // awaitChannel unless a MaintenanceCommand for target exists and is enabled; in that case
        // openChannel opens it directly.
        suspend fun openSession(controller: ConnectionController, id: String, target: SessionTarget, ble: BleController): OpenedSession {
            val connecting = controller.statusFlow.value
            if (connecting !is ConnectingStatus) {
                throw IllegalSessionStateException()
            }
            val observation = connecting.observation
            val channel = observation.findContractValues()
            // With no channel, a connection is created. With a channel whose capabilities report
            // bleOperationStatus false, the connection is null.
            val connection = if (channel != null && !channel.buildCapabilities().bleOperationStatus) null else ConnectionSteps.createConnection(ble)
            val session = ble.execute(RepositoryCoroutine(ble, target, null)) as ConnectedSession
            val entry = MaintenanceCommand.all.firstOrNull { it.target == target }
            val link = if (entry == null || !entry.enabled) {
                ConnectionSteps.awaitChannel(ble, channel, connection, 250L, 8)
            } else {
                ConnectionSteps.openChannel(ble, channel, connection)
            }
            return OpenedSession(id, session, observation, null, link)
        }

        // Fetches through activeConnection and returns null when there is none. A failure comes
        // back as a LocalSavedCloudPending result rather than being thrown.
        suspend fun invokeSafely(controller: ConnectionController, observation: FirmwareSnapshotObservation): InvokeResult? {
            val connection = controller.activeConnection ?: return null
            return try {
                connection.fetch(observation) as InvokeResult?
            } catch (throwable: CancellationException) {
                // a cancellation of this coroutine itself is propagated, any other is reported as a failure
                if (!coroutineContext.isActive) throw throwable
                LocalSavedCloudPending(throwable)
            } catch (throwable: Throwable) {
                LocalSavedCloudPending(throwable)
            }
        }
    }

    /** This controller's names as a settings session's model (DeviceSessionContinuation 5). */
    val sessionState: MutableStateFlow<SessionStatus> get() = this.statusFlow
    val link: BleController get() = this.dispatcher
    val attempt: Long get() = this.generation
    val listener: TimestampedCallback? get() = this.pendingJob

    /**
     * Opens the session on the sensor at [endpoint] over [dispatcher] (a device's settings pages start it) through
     * DeviceSessionContinuation 5: linked, bonded, the sensor's identity checked to be the device of UUID [expectedUuid]
     * and its pairing verified again ([pendingJob], the pairings store), its profile and settings read, then connected,
     * its settings published as the last known ones; a link that fails ends in an error, the link closed.
     */
    fun connect(expectedUuid: String) {
        // A second call is ignored while the controller is closed, while the status is active, or
        // while the previous session job is still running.
        if (this.closed || this.statusFlow.value.isActive() || this.currentSession?.isActive == true) {
            return
        }
        this.currentSession = this.scope.launch {
            DeviceSessionContinuation(this@ConnectionController, generation, expectedUuid).invoke(null)
            (statusFlow.value as? ConnectedStatus)?.let { publishReadBack(it.observation) }
        }
    }

    /**
     * The settings are published whatever the status is. Connected and connecting statuses then
     * get the new observation and keep their handle, and connecting also keeps its id. Any other
     * status is left as it was.
     */
    fun updateSessionStatus(observation: FirmwareSnapshotObservation) {
        publishReadBack(observation)
        val current = this.statusFlow.value
        if (current is ConnectedStatus) {
            this.statusFlow.updateState(null, ConnectedStatus(current.handle, observation))
        } else if (current !is ConnectingStatus) {
            return
        } else {
            this.statusFlow.updateState(null, ConnectingStatus(current.handle, observation, current.id))
        }
    }

    /** Publishes the settings of [observation], read back from the sensor, as its last known ones (BootCacheTask 8). */
    private fun publishReadBack(observation: FirmwareSnapshotObservation) {
        CoroutineLauncher.launch(this.scope, null, null, BootCacheTask(observation.buildPreferenceSet(), this, null, 8), 3)
    }

    fun publishError(error: SessionError) {
        // An error never replaces an active status, so a running session keeps showing its own
        // state.
        if (this.closed || this.statusFlow.value.isActive()) {
            return
        }
        this.statusFlow.updateState(null, ErrorStatus(error))
    }

    /**
     * Requires a connected status. While block runs, the status shows connecting with this id. The
     * outer finally releases the mutex even when block throws.
     */
    suspend fun <R> withSessionLock(id: String, block: suspend (BleController, SessionCredentials) -> R): R {
        this.sessionMutex.lock()
        try {
            val connected = this.statusFlow.value
            if (connected !is ConnectedStatus) {
                throw IllegalSessionStateException()
            }
            val handle = connected.handle
            val startGeneration = this.generation
            this.statusFlow.updateState(null, ConnectingStatus(handle, connected.observation, id))
            try {
                return block(this.dispatcher, handle)
            } finally {
                // back to connected unless a disconnect happened in the meantime
                val busy = this.statusFlow.value as? ConnectingStatus
                // Example: generation is 3 at the start and a disconnect raises it to 4, so the
                // status is not set back to connected.
                if (this.generation == startGeneration && busy != null) {
                    this.statusFlow.updateState(null, ConnectedStatus(busy.handle, busy.observation))
                }
            }
        } finally {
            this.sessionMutex.unlock(null as Any?)
        }
    }

    fun disconnect(reason: DisconnectReason) {
        // The increment comes first so that a withSessionLock block still running sees the change.
        this.generation = this.generation + 1L
        this.upstreamWorker.send(StopRequest(reason))
        this.downstreamWorker.send(StopRequest(reason))
        this.currentSession?.cancel(null)
        this.currentSession = null
        val wasActive = this.statusFlow.value.isActive()
        // The link is also stopped when the dispatcher still reports a connection even though the
        // status is not active.
        if (wasActive || this.dispatcher.isConnected()) {
            this.dispatcher.stop()
        }
        // Only an active status becomes disconnected. Idle and error statuses stay as they are.
        if (wasActive) {
            this.statusFlow.updateState(null, DisconnectedStatus(reason))
        }
    }

    /**
     * Acts only on enabled entries whose key already has a worker state. A waiting or stopped
     * worker is run again in a new coroutine, and any other state is left alone.
     */
    fun onSubscriptionChanged(entry: MaintenanceCommand) {
        if (entry.enabled) {
            val key = entry.key
            val state = (this.upstreamWorker.state.value as Map<*, *>)[key]
            if (state != null) {
                if (state !is WaitingWorkState && state !is StoppedWorkState) {
                    return
                }
                this.scope.launch { upstreamWorker.run(key) }
            }
        }
    }

    /**
     * Records the subscription with its items before taking the session lock. The provider's
     * writes run through BatchSaveLambda under that lock. When the provider has a
     * disconnectReason, follow-up work is launched and the result is returned without waiting for
     * it.
     */
    suspend fun subscribe(id: String, provider: SubscriptionProvider): DeviceSettingResult {
        val items = provider.buildItems()
        this.putSubscriptionState(SubscriptionState(id, items, emptyList(), null, false))
        val result = this.withSessionLock(id, BatchSaveLambda(provider, this, id, items))
        val reason = provider.disconnectReason
        if (reason != null) {
            CoroutineLauncher.launch(this.scope, null, null, BootCacheTask(this, reason, null, 15), 3)
        }
        return result
    }

    fun putSubscriptionState(state: SubscriptionState) {
        val value = this.subscriptionsFlow.value
        // An empty map becomes a singleton map. Otherwise the published map is copied into a
        // LinkedHashMap, which keeps the order of insertion, and an entry with the same id
        // replaces the earlier state.
        val map = if (value.isEmpty()) Collections.singletonMap(state.id, state) else LinkedHashMap(value).apply { put(state.id, state) }
        this.subscriptionsFlow.updateState(null, map)
    }
}
