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

class IndoorWidgetRefresher(
    private val service: AccountRepository,
    private val context: Context,
    private val state: MutableState<PairValue?>,
) {
    suspend fun refresh() {
        service.contextHolder = ContextHolder(context.applicationContext)
        while (true) {
            // The snapshot is read again below and may have become null in between; that case
            // leaves fan null and skips the state update but still runs the sync.
            if (service.snapshot() != null) {
                val accountKey = service.accounts.currentKey()
                val now = service.clock().now()
                val store = indoorWidgetStore(context)
                val updatedAt = store.nextStamp()
                val sensor = service.snapshot()
                val fan: IndoorRoomCard?
                if (sensor != null) {
                    val indoor = sensor.indoor
                    val units = sensor.units
                    val capturedAt = sensor.capturedAt
                    val devices = indoor.devices
                    var selectedNumber = indoor.selectedDeviceNumber
                    val outdoorData = indoor.outdoor
                    val indoorSettings = indoor.settings
                    val latest = indoor.latest
                    // A selected number that matches no device falls back to the first device, so
                    // any non-empty device list always yields a primary device.
                    val device = devices.firstOrNull { selectedNumber != null && it.number == selectedNumber }
                        ?: devices.firstOrNull()
                    val sample = latest?.sample
                    val deviceName = if (device != null) {
                        // A label wins over the name, and a blank name counts as missing, so the
                        // title falls back to "Indoor Air".
                        device.label?.let { labelText(it) } ?: device.name?.takeUnless { it.isBlank() }
                    } else {
                        null
                    }
                    val title = deviceName ?: "Indoor Air"
                    val titleSource = if (deviceName == null) TitleSource.IndoorAir else null
                    val palette = paletteFor(latest?.theme)
                    val primary: IndoorRoomCard
                    if (sample == null) {
                        primary = IndoorRoomCard(
                            title = title,
                            headline = "No indoor sample yet",
                            detail = "Pair or wake a Ventora device to show live indoor conditions.",
                            status = RoomStatus.Unavailable,
                            paletteStart = palette.start,
                            paletteMiddle = palette.middle,
                            paletteEnd = palette.end,
                            outdoorValue = outdoorData?.conditions?.takeUnless { it.isEstimated == true }?.value,
                            sampledAtMillis = capturedAt?.toEpochMilli(),
                            staleAfterSeconds = indoorSettings?.staleAfterSeconds?.toLong(),
                            deviceNumber = device?.number,
                            reason = StatusReason.NoSample,
                            titleSource = titleSource,
                        )
                    } else {
                        var status = statusFor(sample, indoorSettings?.staleAfterSeconds, now)
                        val outdoorValue = outdoorData?.conditions?.takeUnless { it.isEstimated == true }?.value
                        val outdoor = outdoorData?.conditions
                        val sampledAt = sample.takenAt ?: capturedAt
                        val staleSeconds = indoorSettings?.staleAfterSeconds?.toLong()
                        var validUntil = sampledAt?.plusSeconds(staleWindowSeconds(staleSeconds))?.toEpochMilli()
                        val alert = sensor.alert
                        var headline: String? = null
                        var detail: String? = null
                        // A stale sample ignores any alert, so an old alert cannot make outdated
                        // data look current.
                        if (status != RoomStatus.Stale && alert != null) {
                            val code = alert.code
                            val issuedAt = alert.issuedAt
                            // Only alerts that are current and have a known level change the
                            // status; others leave the sample-derived status and text in place.
                            if (isAlertCurrent(code, issuedAt, alert.validity, now)) {
                                val level = AlertLevel.fromCode(code)
                                if (level != null) {
                                    // An active alert overrides the status derived from the sample.
                                    status = when (level) {
                                        AlertLevel.Good -> RoomStatus.Good
                                        AlertLevel.Watch -> RoomStatus.Watch
                                        AlertLevel.Poor -> RoomStatus.Poor
                                        AlertLevel.Critical -> RoomStatus.Critical
                                    }
                                    val message = alert.message
                                    if (message != null) {
                                        // A custom headline that is blank after trimming falls
                                        // back to the alert's own headline.
                                        headline = message.customHeadline?.trim()?.takeIf { it.isNotEmpty() }
                                            ?: message.headline
                                        detail = message.detail
                                    }
                                    // An alert keeps the card valid for 900 seconds (15 minutes)
                                    // after it was issued. For example, a sample valid until 10:05
                                    // and an alert issued at 10:00 give a validity of 10:15.
                                    val alertUntil = issuedAt?.plusSeconds(900L)?.toEpochMilli()
                                    // The later of the two times wins; if both are null,
                                    // validUntil stays null.
                                    validUntil = arrayOf(validUntil, alertUntil).filterNotNull().maxOrNull()
                                }
                            }
                        }
                        // A reason is set only when no alert headline was taken, so alert-driven
                        // cards carry no reason.
                        val reason = if (headline == null) reasonFor(sample, status) else null
                        if (headline == null) {
                            headline = headlineFor(title, sample, status)
                        }
                        if (detail == null) {
                            detail = detailFor(title, sample, status, outdoor)
                        }
                        // Outdoor quality is tied to the reason. This exact summary string counts
                        // as good, any other non-null summary counts as poor, and a change to that
                        // wording in outdoorSummary would flip the result.
                        val outdoorQuality = if (reason != null) {
                            val summary = outdoorSummary(outdoor)
                            if (summary == null) null
                            else if (summary == "Outdoor air is good right now.") OutdoorQuality.Good
                            else OutdoorQuality.Poor
                        } else {
                            null
                        }
                        primary = IndoorRoomCard(
                            title = title,
                            headline = headline,
                            detail = detail,
                            status = status,
                            paletteStart = palette.start,
                            paletteMiddle = palette.middle,
                            paletteEnd = palette.end,
                            score = sample.score?.roundToInt(),
                            level = sample.level,
                            readingText = formatReading(sample.reading, units),
                            percentText = sample.percent?.let { "${it.roundToInt()}%" } ?: "--",
                            outdoorValue = outdoorValue,
                            sampledAtMillis = sampledAt?.toEpochMilli(),
                            staleAfterSeconds = staleSeconds,
                            validUntilMillis = validUntil,
                            deviceNumber = device?.number,
                            reason = reason,
                            outdoorQuality = outdoorQuality,
                            titleSource = titleSource,
                        )
                    }
                    val rooms: List<IndoorRoomCard>
                    // With no devices, the primary card is the only room.
                    if (devices.isEmpty()) {
                        rooms = listOf(primary)
                    } else {
                        val primaryNumber = primary.deviceNumber
                        val staleSecondsValue = indoorSettings?.staleAfterSeconds
                        val staleSeconds = staleSecondsValue?.toLong()
                        val outdoor = outdoorData?.conditions
                        val outdoorValue = outdoor?.takeUnless { it.isEstimated == true }?.value
                        val cards = arrayListOf(primary)
                        for (other in devices) {
                            val number = other.number
                            // The primary device's card was already built above and is skipped
                            // here. When the primary has no number, every device gets a card of
                            // its own.
                            if (primaryNumber == null || number != primaryNumber) {
                                val otherName = other.label?.let { labelText(it) }
                                    ?: other.name?.takeUnless { it.isBlank() }
                                // Unnamed devices are titled by their number, for example "Room
                                // 3".
                                val otherTitle = otherName ?: "Room $number"
                                val otherTitleSource = if (otherName == null) TitleSource.DeviceNumber else null
                                val otherSample = sampleForDevice(indoor, number)
                                if (otherSample == null) {
                                    cards.add(
                                        IndoorRoomCard(
                                            title = otherTitle,
                                            headline = "No indoor sample yet",
                                            detail = "Wake this Ventora device to show current indoor conditions.",
                                            status = RoomStatus.Unavailable,
                                            outdoorValue = outdoorValue,
                                            sampledAtMillis = (other.lastSeen ?: capturedAt)?.toEpochMilli(),
                                            staleAfterSeconds = staleSeconds,
                                            deviceNumber = number,
                                            reason = StatusReason.NoSampleDevice,
                                            titleSource = otherTitleSource,
                                        )
                                    )
                                } else {
                                    val status = statusFor(otherSample, staleSecondsValue, now)
                                    val sampledAt = otherSample.takenAt ?: capturedAt
                                    val headline = headlineFor(otherTitle, otherSample, status)
                                    val detail = detailFor(otherTitle, otherSample, status, outdoor)
                                    val reason = reasonFor(otherSample, status)
                                    val summary = outdoorSummary(outdoor)
                                    val outdoorQuality = if (summary == null) null
                                    else if (summary == "Outdoor air is good right now.") OutdoorQuality.Good
                                    else OutdoorQuality.Poor
                                    cards.add(
                                        IndoorRoomCard(
                                            title = otherTitle,
                                            headline = headline,
                                            detail = detail,
                                            status = status,
                                            paletteStart = null,
                                            paletteMiddle = null,
                                            paletteEnd = null,
                                            score = otherSample.score?.roundToInt(),
                                            level = otherSample.level,
                                            readingText = formatReading(otherSample.reading, units),
                                            percentText = otherSample.percent?.let { "${it.roundToInt()}%" } ?: "--",
                                            outdoorValue = outdoorValue,
                                            sampledAtMillis = sampledAt?.toEpochMilli(),
                                            staleAfterSeconds = staleSeconds,
                                            validUntilMillis = sampledAt
                                                ?.plusSeconds(staleWindowSeconds(staleSeconds))?.toEpochMilli(),
                                            deviceNumber = number,
                                            reason = reason,
                                            outdoorQuality = outdoorQuality,
                                            titleSource = otherTitleSource,
                                        )
                                    )
                                }
                            }
                        }
                        rooms = cards
                    }
                    // Keep the selected device only if it still has a card, else fall back to the first card.
                    if (selectedNumber != null) {
                        val number = selectedNumber
                        // The stored selection is checked against the built cards rather than the
                        // raw device list.
                        if (rooms.none { it.deviceNumber == number }) {
                            selectedNumber = null
                        }
                        if (selectedNumber == null) {
                            selectedNumber = rooms.firstOrNull()?.deviceNumber
                        }
                    } else {
                        selectedNumber = rooms.firstOrNull()?.deviceNumber
                    }
                    val widgetState = IndoorWidgetState(
                        updatedAt = updatedAt,
                        accountKey = accountKey,
                        selectedDeviceNumber = selectedNumber,
                        rooms = rooms,
                    )
                    // Widgets bound to another account lose their binding.
                    val bindings = WidgetBindings.from(context)
                    // Bindings for other accounts are removed before the new state is saved, so no
                    // widget keeps showing another account's rooms.
                    val staleIds = bindings.all().filter { it.accountKey != accountKey }.map { it.widgetId }
                    for (id in staleIds) {
                        bindings.storage.remove(WidgetBindings.keyFor(id))
                    }
                    val saved = store.load()
                    // updatedAt is left out of the comparison, so a new stamp alone does not
                    // trigger a write.
                    if (saved == null ||
                        saved.accountKey != widgetState.accountKey ||
                        saved.selectedDeviceNumber != widgetState.selectedDeviceNumber ||
                        saved.rooms != widgetState.rooms
                    ) {
                        store.save(widgetState)
                    }
                    // The widgets are redrawn on every pass, even when nothing was saved.
                    updateIndoorWidgets(context, indoorWidgetIds(context), IndoorWidgetRenderer)
                    refreshWidgetSchedule(context)
                    fan = widgetState.selectedRoom()
                } else {
                    fan = null
                }

                val currentSettings = service.snapshot()
                if (fan != null && currentSettings != null) {
                    // The fan flag is read from the latest snapshot, not from the one used to
                    // build the cards.
                    val hasActiveFan = currentSettings.alert?.highlighted == true
                    val expected = PairValue(
                        first = fan,
                        second = hasActiveFan
                    )
                    // Writing only on a change avoids notifying readers of the state with an equal
                    // value.
                    if (expected != state.value) {
                        state.value = expected
                    }
                }

                widgetSync(service, context.applicationContext).run()
            } else if (service.isLoaded && service.authState() is SignedOut && service.linkState() == LinkIdle) {
                val store = indoorWidgetStore(context)
                val bindings = WidgetBindings.from(context)
                // Clearing and redrawing happen only when something is stored, so idle signed-out
                // passes do no work.
                if (store.load() != null || bindings.all().isNotEmpty()) {
                    bindings.clear()
                    store.clear()
                    updateIndoorWidgets(context, indoorWidgetIds(context), IndoorWidgetRenderer)
                }
            }
            // Polls once a minute and never returns; the loop ends only when the coroutine is
            // cancelled.
            delay(60000L)
        }
    }
}

suspend fun tickNow(clock: TimeSource, interval: Duration, now: MutableState<Instant>): Nothing {
    while (true) {
        now.value = clock.now()
        var millis = interval.toMillis()
        // Intervals under one second are raised to one second. For example, 250 ms becomes 1000
        // ms, and zero or negative intervals cannot spin the loop.
        if (millis < 1000L) {
            millis = 1000L
        }
        delay(millis)
    }
}

suspend fun executeRequest(scope: RequestScope, store: ReadingsStore, request: Request): Any? =
    store.api.execute(request, scope)

suspend fun reloadStore(store: ReadingsStore) {
    val lock = store.reloadLock
    lock.lock()
    try {
        // A result that is not a ReloadResult throws here, and the lock is still released by the
        // finally block.
        store.reload() as ReloadResult
    } finally {
        lock.unlock(null)
    }
    // Listeners are notified only after the lock is released and only if the reload succeeded; a
    // throw skips the notification.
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
    // A failing sync propagates and no request is sent.
    service.sync(null)
    try {
        sender.send(SyncRequest())
    } catch (e: Throwable) {
        // Send failures are ignored.
    }
}

suspend fun forwardFlow(channel: ProducerChannel, context: CoroutineContext, flow: Flow<Any?>) {
    // An empty context needs no switch, so the flow is collected in place.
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
        // onStart runs inside the try, so onFinish still runs if onStart or the runner throws.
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
        // Cancellation is rethrown so a cancelled load is not reported as a LoadFailure.
        throw e
    } catch (e: Throwable) {
        // A failed load is reported as LoadFailure below.
    }
    // A result is published only if the request key is unchanged, so a late load cannot overwrite
    // a newer request's result.
    if (request.requestKey == key) {
        request.result.value = if (content != null) LoadSuccess(content) else LoadFailure
    }
}

fun syncMark(value: Int, loader: ContentLoader?, current: IntState, counter: IntState) {
    // Nothing happens unless the value changed.
    if (value != current.value) {
        current.value = value
        if (loader != null) {
            val mark = loader.pendingMark
            // The pending mark is cleared once it matches the source, so the counter advances at
            // most once per mark. Both sides are compared as longs, and the cast throws if the
            // source value is not a Number.
            if (mark != null && mark.toLong() == (loader.markSource.get() as Number).toLong()) {
                loader.pendingMark = null
                counter.value = counter.value + 1
            }
        }
    }
}

suspend fun trackConstraints(tracker: ConstraintsTracker, spec: WorkItemSpec, listener: ConstraintsListener) {
    val flows = tracker.controllers
        .filter { it.appliesTo(spec) }
        .map { it.track(spec.constraints) }
    // distinctValues keeps the listener from receiving the same combined value twice in a row.
    val combined = distinctValues(CombinedFlow(3, flows.toList().toTypedArray()))
    combined.collect(MergedCollector(8, listener, spec))
}

suspend fun runWork(runner: WorkRunner, worker: Worker, updater: ForegroundUpdater): Any? {
    val spec = runner.spec
    // Expedited work is promoted to the foreground on its own below API 31.
    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
        val mainExecutor = runner.taskExecutor.mainThreadExecutor
        withContext(
            asDispatcher(mainExecutor),
            ForegroundBlock(worker, spec, updater, runner.context, null, 27),
        )
    }
    WorkLog.get().debug(RUNNER_TAG, "Starting work for " + spec.workerClassName)
    // Foreground promotion, where it applies, has finished before the worker starts.
    return awaitWorkResult(worker.startWork(), worker)
}
