/*
 * Thin helpers, all but one suspending, that each hand one step of a coroutine-driven pipeline to
 * objects passed in: running requests, reloading a store, forwarding events and flows into
 * collectors, loading content, tracking work constraints and starting work. They keep no state of
 * their own; shared state lives in the arguments, such as the store's reload lock, the load
 * request's key and result, and the IntState pair in syncMark.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import java.time.Duration
import java.time.Instant
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

suspend fun executeRequest(scope: RequestScope, store: ReadingsStore, request: Request): Any? =
    store.api.execute(request, scope)

suspend fun reloadStore(store: ReadingsStore) {
    val lock = store.reloadLock
    lock.lock()
    try {
        store.reload() as ReloadResult
    } finally {
        lock.unlock(null)
    }
    // Reached only after a successful reload, and after the lock is released, so listeners never
    // run while it is held.
    store.reloaded.notify(Unit)
}

suspend fun runMonitor(scope: CoroutineScope, monitor: Monitor, config: MonitorConfig): Nothing {
    monitor.run(scope, config)
}

suspend fun forwardEvents(session: SessionScope, events: EventStream, controller: SessionController) {
    events.collect(EventForwarder(15, session, controller))
}

suspend fun dispatchEvent(
    event: SessionEvent,
    controller: SessionController,
    block: suspend (SessionScope) -> Any?,
) {
    // Stored before the block runs so the block can read the current event through the controller.
    controller.lastEvent = event
    block(controller.session)
}

suspend fun collectObserved(scope: CoroutineScope, source: Observable, sink: Sink) {
    observeFlow(ValueReader(source, 1)).collect(MergedCollector(5, sink, scope))
}

suspend fun collectConnection(
    connection: Connection,
    targets: LinkedHashMap<*, *>,
    registry: Registry,
) {
    val source = connection.channel.source
    channelFlow(ProducerBlock(source, null, 4)).collect(MergedCollector(6, targets, registry))
}

suspend fun syncAndSend(scope: CoroutineScope, service: AccountRepository, sender: Sender) {
    service.sync(null)
    try {
        sender.send(SyncRequest())
    } catch (e: Throwable) {
        // Send failures are ignored.
    }
}

suspend fun forwardFlow(channel: ProducerChannel, context: CoroutineContext, flow: Flow<Any?>) {
    // With an empty context there is nothing to switch to, so the flow is collected straight into
    // the channel in the caller's context.
    if (context == EmptyCoroutineContext) {
        flow.collect(ChannelCollector(channel, 2))
    } else {
        withContext(context, ForwardingBlock(flow, channel, null, 1))
    }
}

suspend fun firePress(
    onPress: suspend (PressScope, Long) -> Unit,
    pressScope: PressScope,
    change: PointerChange,
) {
    onPress(pressScope, change.position)
}

suspend fun awaitThenRun(scope: CoroutineScope, gate: Gate, block: suspend (CoroutineScope) -> Any?) {
    gate.awaitReady()
    block(scope)
}

suspend fun submitCommand(command: Command, service: AccountRepository, options: CommandOptions) {
    service.commands.submit(command, options)
}

suspend fun runTransition(session: TransitionSession, runner: TransitionRunner) {
    try {
        // If onStart throws, run is skipped but onFinish still runs.
        session.onStart?.invoke()
        runner.run(session)
    } finally {
        session.onFinish?.invoke()
    }
}

suspend fun loadContent(loader: ContentLoader, request: LoadRequestState, key: String) {
    var content: LoadedContent? = null
    try {
        content = loader.load()
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the load is not published as a LoadFailure; the result stays
        // untouched.
        throw e
    } catch (e: Throwable) {
        // A failed load is reported as LoadFailure below.
    }
    // Publishes only if the request still carries this key: a load for "a" finishing after the key
    // changed to "b" writes nothing.
    if (request.requestKey == key) {
        request.result.value = if (content != null) LoadSuccess(content) else LoadFailure
    }
}

fun syncMark(value: Int, loader: ContentLoader?, current: IntState, counter: IntState) {
    // Example: current 3, value 4, pendingMark 7 and markSource 7 give current 4, pendingMark null
    // and counter plus one; clearing the mark stops it being counted twice.
    if (value != current.value) {
        current.value = value
        if (loader != null) {
            val mark = loader.pendingMark
            if (mark != null && mark.toLong() == (loader.markSource.get() as Number).toLong()) {
                loader.pendingMark = null
                counter.value = counter.value + 1
            }
        }
    }
}

suspend fun trackConstraints(tracker: ConstraintsTracker, spec: WorkItemSpec, listener: ConstraintsListener) {
    // Only controllers whose appliesTo(spec) is true contribute a flow.
    val flows = tracker.controllers
        .filter { it.appliesTo(spec) }
        .map { it.track(spec.constraints) }
    val combined = distinctValues(CombinedFlow(3, flows.toList().toTypedArray()))
    combined.collect(MergedCollector(8, listener, spec))
}

suspend fun runWork(runner: WorkRunner, worker: Worker, updater: ForegroundUpdater): Any? {
    val spec = runner.spec
    // Expedited work is promoted to the foreground on its own below API 31.
    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
        val mainExecutor = runner.taskExecutor.mainThreadExecutor
        // withContext suspends until the foreground step finishes on the main executor, so
        // startWork is called only afterwards.
        withContext(
            asDispatcher(mainExecutor),
            ForegroundBlock(worker, spec, updater, runner.context, null, 27),
        )
    }
    WorkLog.get().debug(RUNNER_TAG, "Starting work for " + spec.workerClassName)
    return awaitWorkResult(worker.startWork(), worker)
}
