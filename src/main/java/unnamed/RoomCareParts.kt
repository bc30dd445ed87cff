/*
 * Connects the room care screens to the backend. HomeSettingsCoordinator makes every request,
 * using the current token for each call and allowing one save at a time. The action classes launch
 * coroutines on it and write the outcome into state holders, and the chip classes write picks into
 * the same holders. RoomCareSections owns those holders through positional remembered slots, loads
 * room care in an effect and hands the holders to the sections it draws. A save, report or window
 * change therefore shows up through the state it writes rather than through a return value, and a
 * save bumps reload so the load runs again.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** kotlinx's Mutex under the name that the suspend frames give it. */
class SessionMutex : Mutex by Mutex()

/**
 * A home's room care at the backend, for the signed-in account: its settings (loaded, and saved over the revision they
 * were loaded at), what was done in a room, and its airing sessions.
 */
class HomeSettingsCoordinator(private val repository: AccountRepository) {
    /**
     * Both are getters, so each call builds a new ApiRepository and a new ResponseHandler holding
     * the session's access token as it stands at that moment.
     */
    private val api get() = ApiRepository(repository.client)
    private val handler get() = ResponseHandler(repository.session.getAccessToken())

    /** One save at a time. */
    private val mutex = SessionMutex()

    /** The home's room care: its rooms, settings and revision. */
    suspend fun handle(): RoomCareResponse =
        repository.client.requestOn(RoomCare.INSTANCE, null, typed(RoomCareResponseSerializer.INSTANCE), handler)

    /** Saves target over source's revision and gives the settings saved; the backend refuses a stale revision (revision_conflict). */
    suspend fun applySettings(target: SettingsCommand?, source: RoomCareResponse?): SettingsCommand = mutex.withLock {
        // withLock makes a second save on this coordinator wait for the first. A null source or
        // target throws before any request is made, and a missing homeId is sent as 0.
        api.requestSettings(RoomCareSaveRequest(source!!.homeId ?: 0, source.revision, target!!), handler)
    }

    /** Reports what was done in a room; the answer is the backend's record of it. */
    suspend fun report(request: RoomCareReportRequest): JsonObject = repository.client.requestOn(ReportRoomCare.INSTANCE,
        JsonFormat.json.encodeToString(typed(RoomCareReportRequestSerializer.INSTANCE), request), JsonObject.serializer(), handler)

    /**
     * A room's windows as its section reports them: what was done (the window's action, at occurredAt, under requestId)
     * and, when they were opened, the airing report that starts a session under sessionKey, whose session it gives.
     */
    suspend fun runSuspend(homeId: Int?, deviceId: Int, window: WindowState?, requestId: String?, sessionKey: String?, occurredAt: Instant?): Result<AiringSession?> =
        try {
            // The room report goes first, and only an opened window then sends the airing report,
            // so a closed window succeeds with no session. An IOException from either request
            // becomes a failure, even after the room report went through. A null window,
            // occurredAt or requestId throws out of the call instead.
            report(RoomCareReportRequest(homeId, deviceId.toString(), window!!.action.code, occurredAt!!, requestId!!))
            Result.success(if (window == WindowState.Opened) api.submitReport(AiringReportRequest(deviceId, homeId, sessionKey), handler).session else null)
        } catch (error: IOException) {
            Result.failure(error)
        }

    /** The home's airing sessions. */
    suspend fun sessions(homeId: Int): List<AiringSession> = repository.client.requestOn(AiringSessions(homeId), null,
        typed<AiringSessionsResponse>(AiringSessionsResponseSerializer.INSTANCE), handler).sessions as List<AiringSession>

    /** An airing session's action (its name, as the card hands it); the answer is the session as it then stands. */
    suspend fun act(session: AiringSession, action: String): AiringSession = repository.client.requestOn(AiringSessionAction(session.id),
        JsonObject(mapOf("action" to JsonPrimitive(action))).toString(), typed<AiringSessionResponse>(AiringSessionResponseSerializer.INSTANCE), handler).session
}

/** A room's windows as its section reports them, each what was done in the room. */
enum class WindowState(@JvmField val action: RoomAction) { Opened(RoomAction.OpenedWindows), Closed(RoomAction.ClosedWindows) }

/**
 * SessionSetup's sync of a room's windows: the attempt reported through the coordinator. On success the attempt is done,
 * the windows stand in that state and onSuccess gets the airing session it started, if any; on failure the failed flag is
 * set and onFailure gets the window state. Either way no report is pending any more.
 */
class WindowStateSync(
    private val coordinator: HomeSettingsCoordinator, private val homeId: Int?, private val deviceId: Int, private val window: WindowState,
    private val attempt: RoomCareAttempt, private val onSuccess: ValueTransform, private val onFailure: ValueTransform,
    private val attempts: BooleanState<Map<WindowState, RoomCareAttempt>>, private val current: BooleanState<Any?>,
    private val failed: BooleanState<Any?>, private val pending: BooleanState<Any?>, completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Starts sync directly on the caller's continuation without dispatching, and returns either
     * its result or the suspended marker, as a suspend lambda body must.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = ::sync.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun sync() {
        // On success, the window's attempt leaves the map and current takes the window. A closed
        // window yields no session, so onSuccess is then not called. On failure, the attempt stays
        // in the map.
        coordinator.runSuspend(homeId, deviceId, window, attempt.requestId, attempt.openingSessionKey, attempt.occurredAt).onSuccess { session ->
            attempts.value = attempts.value - window
            current.value = window
            session?.let(onSuccess::transform)
        }.onFailure {
            failed.value = true
            onFailure.transform(window)
        }
        pending.value = null
    }
}

/**
 * RoomCareSection's save: the draft over the loaded room care, while saving is set. A refused stale revision
 * (revision_conflict) shows the conflict note, another failure sets the failed flag and the failure's text; then the room
 * care loads again (reload): its new revision, or after a conflict the settings that stand.
 */
class RoomCareSaveAction(
    private val scope: CoroutineScope, private val saving: BooleanState<Any?>, private val failed: BooleanState<Any?>,
    private val failure: BooleanState<Any?>, private val coordinator: HomeSettingsCoordinator, private val home: RoomCareResponse,
    private val failureText: String, private val draft: BooleanState<Any?>, private val saved: BooleanState<Any?>,
    private val conflict: BooleanState<Any?>, private val reload: FloatState<Int>,
) : Callable2 {
    override fun call(): Any {
        // saving and saved change before the coroutine is launched, and call returns without
        // waiting for it.
        saving.value = true
        saved.value = false
        scope.launch {
            try {
                // The draft becomes what the backend returns for the save, not the edit as sent.
                draft.value = coordinator.applySettings(draft.value as SettingsCommand, home)
                saved.value = true
            } catch (error: IOException) {
                // Only an envelope code of revision_conflict counts as a conflict. Any other
                // IOException, including one that is not a NetworkError, takes the failure branch.
                if ((error as? NetworkError)?.envelope?.code == "revision_conflict") {
                    conflict.value = true
                } else {
                    failed.value = true
                    failure.value = failureText
                }
            }
            saving.value = false
            // reload rises by one after either outcome, say from 3 to 4. That gives a new value to
            // the load effect keyed on it, which loads again and resets the draft from the
            // backend.
            reload.value = reload.value + 1
        }
        return Unit
    }
}

/**
 * The room care report's submit: the room (a RoomCareRoom) and action (a RoomAction) picked, at the time picked, under
 * the form's request id, while the form is disabled. What came back goes to result and sets sent; a failure's message
 * goes to error.
 */
class SubmitReportAction(
    private val scope: CoroutineScope, private val action: BooleanState<Any?>, private val room: BooleanState<Any?>,
    private val result: BooleanState<Any?>, private val time: BooleanState<Any?>, private val disabled: BooleanState<Any?>,
    private val sent: BooleanState<Any?>, private val error: BooleanState<Any?>, private val coordinator: HomeSettingsCoordinator,
    private val home: RoomCareResponse, private val requestId: String,
) : ClickAction {
    override fun call(): Any {
        // disabled is set before launch and cleared after success or an IOException, so the form
        // stays locked while a report is in flight.
        disabled.value = true
        error.value = null
        scope.launch {
            try {
                // Every submit from one form carries the same requestId, the one report remembered
                // for it, so a resubmit sends an id already used.
                val request = RoomCareReportRequest(home.homeId, (room.value as RoomCareRoom).id, (action.value as RoomAction).code, time.value as Instant, requestId)
                result.value = coordinator.report(request)
                sent.value = true
            } catch (failure: IOException) {
                error.value = failure.message
            }
            disabled.value = false
        }
        return Unit
    }
}

/** A chip of a flow row, in its own group. */
private fun chip(w: Composer, key: Int, selected: Boolean, enabled: Boolean, label: Function2<Any?, Any?, Any?>, onClick: () -> Unit) {
    // Keying each chip's group lets chips keep their slots when the list around them changes.
    w.startReplaceableGroup(key)
    ComposableLambdaFactory.filterChip(selected, Callable2 { onClick(); Unit }, label, null, enabled, null, null, null, null, w, 0, 0)
    w.endGroup(false)
}

/**
 * Ignores the changed flags and always draws the text.
 */
private fun textLabel(text: String): Function2<Any?, Any?, Any?> = { w, _ -> ScreenSupport.text(text, w as Composer); Unit }

/**
 * A room's humidity target in RoomCareSection: none or a percentage, a chip each. A pick goes into the draft as
 * ChartFunction's priority does, and clears the conflict note and the failure.
 */
class HumidityTargetOptions(
    private val setting: RoomCarePreference, private val draft: BooleanState<Any?>, private val conflict: BooleanState<Any?>,
    private val failed: BooleanState<Any?>, private val failure: BooleanState<Any?>, private val command: SettingsCommand,
    private val room: RoomCareRoom, private val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val w = composer as Composer
        // null stands for no target. Its chip takes key 0 and the others take their percentage, so
        // keys never clash.
        for (target in listOf(null, 40, 45, 50, 55)) {
            val label = if (target == null) StringResources.stringResource(R.string.room_care_humidity_none, arrayOf(), w)
            else StringResources.stringResource(R.string.room_care_humidity_pct, arrayOf(target), w)
            // A chip is selected when its value equals the stored target, so 45 selects the 45%
            // chip and a null target selects the none chip.
            chip(w, target ?: 0, setting.humidityTargetPct == target, enabled, textLabel(label)) {
                // Adding room.id to the rooms map replaces that room's entry, keeping its priority
                // and changing only the target. Clearing the notes keeps an earlier conflict or
                // failure from showing over the new draft.
                draft.value = SettingsCommand.copy(command, null, command.rooms + (room.id to RoomCarePreference(setting.priority, target)), 1)
                conflict.value = false
                failed.value = false
                failure.value = null
            }
        }
        return Unit
    }
}

/** The room care report's rooms (the home's room care rooms), a chip each; a pick clears what an earlier report left. */
class ReportOptionsContent(
    private val home: RoomCareResponse, private val room: BooleanState<Any?>, private val result: BooleanState<Any?>,
    private val sent: BooleanState<Any?>, private val error: BooleanState<Any?>, private val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        for (option in home.rooms as List<RoomCareRoom>) {
            // Keyed by the hash of the room's id; a chip is selected when its room equals the one
            // picked.
            chip(composer as Composer, option.id.hashCode(), room.value == option, enabled, textLabel(option.label)) {
                room.value = option
                result.value = null
                sent.value = false
                error.value = null
            }
        }
        return Unit
    }
}

/** The room care report's actions (every RoomAction, by its label), a chip each; a pick clears what an earlier report left. */
class ReportSelectionContent(
    private val action: BooleanState<Any?>, private val result: BooleanState<Any?>, private val sent: BooleanState<Any?>,
    private val error: BooleanState<Any?>, private val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // values() keeps declaration order, and the ordinal keys each chip's group.
        for (option in RoomAction.values()) {
            chip(composer as Composer, option.ordinal, action.value == option, enabled, RoomStatusLabel(option, 1) as Function2<Any?, Any?, Any?>) {
                action.value = option
                result.value = null
                sent.value = false
                error.value = null
            }
        }
        return Unit
    }
}

/** A window state's chip label (kind 0): its action's status phrase. */
class WindowOptionLabel(private val window: WindowState, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Builds a fresh RoomStatusLabel for the window's action on each call and draws it with the
     * same flags.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = RoomStatusLabel(window.action, kind).invoke(composer, changed)
}

/** The airing card's chips (kind 1): closing the windows and stopping the tracking, each handed to transform by its action's name. */
class PendingEffect(private val transform: ValueTransform, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // The chips are never shown selected and are always enabled; keys 1 and 2 keep them apart.
        chip(composer as Composer, 1, false, true, ComposeLambda2(1)) { transform.transform("close_windows") }
        chip(composer, 2, false, true, ComposeLambda2(2)) { transform.transform("stop_tracking") }
        return Unit
    }
}

/** A layout node of kind (its measure policy's name) around content. */
private inline fun node(w: Composer, kind: String, content: () -> Unit) {
    // The node opened here must be closed by the endGroup(true) after content. It is created when
    // inserting and reused otherwise.
    w.startReusableNode()
    if (w.inserting) w.createNode(ComposerSlots.APPLIER) else w.useNode()
    NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, w, MeasurePolicy(kind, null, null))
    content()
    w.endGroup(true)
}

object RoomsSectionHelper {
    /** An airing session's card: its id and status, and while it is live the chips of its actions (SwitchComposableLambda 21; 22 restarts it). */
    @JvmStatic
    fun airingCard(session: AiringSession, transform: ValueTransform, modifier: Modifier?, w: Composer, changed: Int) {
        w.startRestartGroup(-1721466841)
        val label = StringResources.stringResource(R.string.airing_session_label, arrayOf(session.id, session.status), w)
        SwitchComposableLambda(label, session, transform).invoke(w, 0)
        w.endRestartGroup().block = SwitchComposableLambda(session, transform, modifier, 22)
    }
}

object Postcards {
    /** An airing session on a room's page: a card (ComposeContentLambda2 6 restarts it) holding its airing card. */
    @JvmStatic
    fun Postcard(session: AiringSession, provider: AuthProvider, modifier: Modifier?, w: Composer, changed: Int) {
        w.startRestartGroup(-1721466842)
        // The modifier goes to the airing card inside, not to the Card node.
        node(w, "Card") { RoomsSectionHelper.airingCard(session, provider, modifier, w, 0) }
        // The restart block keeps only the session and the provider.
        w.endRestartGroup().block = ComposeContentLambda2(6, session, provider)
    }
}

/** The room care parts that a room's page (the device page) and Today's room prompt show. */
object RoomCareSections {
    /**
     * Runs init when the slot is still empty or when changed reports key as different from the
     * last pass; otherwise it returns what the slot holds. For example, a new repository makes a
     * new coordinator, and with it a new save mutex.
     */
    private inline fun <T> remember(w: Composer, key: Any?, init: () -> T): T {
        val changed = w.changed(key)
        var slot = w.rememberedValue()
        if (changed || slot === ComposerEmptyMarker.EMPTY) {
            slot = init()
            w.updateRememberedValue(slot)
        }
        return slot as T
    }

    /**
     * Slots are read by position with no key, so the state calls in render and report must run in
     * the same order on every pass and never be skipped.
     */
    private fun <T> state(w: Composer, initial: T): FloatState<T> = remember(w, null) { FloatState(initial) }

    private fun note(w: Composer, text: String) = ComposeUtils.noteText(text, 0L, w, 0, 2)

    /**
     * A room's care, below its device: the home's room care settings (RoomCareSection, loaded again after each save) and
     * the room's airing: its window chips (RoomTrendSection), whose reports start sessions, and its sessions' cards.
     */
    @JvmStatic
    fun render(repository: AccountRepository, deviceId: Int, w: Composer) {
        w.startReplaceableGroup(-1102654301)
        val coordinator = remember(w, repository) { HomeSettingsCoordinator(repository) }
        val scope = remember(w, null) { CoroutineLauncher.rememberScope(w) }
        val reload = remember(w, null) { IntState(0) }
        val home = state<RoomCareResponse?>(w, null)
        val draft = state<Any?>(w, null)
        val conflict = state<Any?>(w, false)
        val failed = state<Any?>(w, false)
        val failure = state<Any?>(w, null)
        val saving = state<Any?>(w, false)
        val saved = state<Any?>(w, false)
        val pending = state<Any?>(w, null)
        val airingFailed = state<Any?>(w, false)
        val attempts = state<Any?>(w, emptyMap<WindowState, RoomCareAttempt>())
        val window = state<Any?>(w, null)
        val sessions = state<Any?>(w, emptyList<AiringSession>())
        val failures = state<Any?>(w, 0)
        // Loads the settings, then the home's sessions narrowed to this device. A missing homeId
        // asks for home 0, and an IOException from either request leaves its message in failure.
        val load: suspend CoroutineScope.() -> Unit = {
            try {
                val loaded = coordinator.handle()
                // draft is set before home, so once home is non-null, the SettingsCommand cast of
                // draft below finds the loaded preferences.
                draft.value = loaded.preferences
                home.value = loaded
                sessions.value = coordinator.sessions(loaded.homeId ?: 0).filter { it.deviceId == deviceId }
            } catch (error: IOException) {
                failure.value = error.message
            }
        }
        // Keyed on reload, so each bump of reload starts the load again.
        Coroutines.launchedEffect(load as Function2<*, *, *>, w, reload.value)
        ScreenSupport.text(R.string.room_care_title, arrayOf(), w)
        val loaded = home.value
        // Until the first load succeeds, the note shows the load error if there is one, and the
        // loading text otherwise.
        if (loaded == null) {
            // Each branch opens its own group with a distinct key. The first endGroup after the
            // branches closes it, and the second closes the group opened at the top.
            w.startReplaceableGroup(-1102654302)
            note(w, failure.value as String? ?: StringResources.stringResource(R.string.room_care_loading, arrayOf(), w))
        } else {
            w.startReplaceableGroup(-1102654303)
            val failureText = StringResources.stringResource(R.string.room_care_save_failed, arrayOf(), w)
            RoomCareSection(draft.value as SettingsCommand, loaded.canWrite, draft, conflict, failed, failure, loaded, saving, scope, coordinator, saved,
                failureText, reload).invoke(ColumnScopeHolder.INSTANCE, w, 0)
            if (saved.value == true) note(w, StringResources.stringResource(R.string.room_care_saved, arrayOf(), w))
            (failure.value as String?)?.let { note(w, it) }
            ScreenSupport.text(R.string.airing_title, arrayOf(), w)
            val windows = RoomTrendSection(WindowState.values().toList(), pending, airingFailed, attempts, scope, coordinator, loaded.homeId, deviceId, window,
                PendingOptions(sessions, 11), PendingOptions(failures, 12))
            ExecutorFactory.layout(null, RoundedShapeConfig(8.0f, true, Errors(2)), RoundedShapeConfig(6.0f, true, Errors(2)), null, 0, 0,
                ComposableLambdaFactory.rememberComposableLambda(-1102654304, windows, w), w, 0, 0)
            // The failure note's text takes the failure count as its argument.
            if (airingFailed.value == true) note(w, StringResources.stringResource(R.string.airing_report_failed, arrayOf(failures.value), w))
            for (session in sessions.value as List<AiringSession>) {
                // Each card's group is keyed by session id, so cards keep their state as sessions
                // come and go.
                w.startReplaceableGroup(session.id)
                Postcards.Postcard(session, AuthProvider { action ->
                    scope.launch {
                        try {
                            // The session returned by the action goes through PendingOptions 11
                            // with sessions; an IOException only sets the airing failure note.
                            PendingOptions(sessions, 11).transform(coordinator.act(session, action as String))
                        } catch (error: IOException) {
                            airingFailed.value = true
                        }
                    }
                }, null, w, 0)
                w.endGroup(false)
            }
        }
        w.endGroup(false)
        w.endGroup(false)
    }

    /**
     * Today's room prompt's report of what was done (picked first): the report form (RoomCareReportContent) on the home's
     * room care rooms, then what the backend kept of it.
     */
    @JvmStatic
    fun report(repository: AccountRepository, picked: RoomAction, w: Composer) {
        w.startReplaceableGroup(-1530802409)
        val coordinator = remember(w, repository) { HomeSettingsCoordinator(repository) }
        val scope = remember(w, null) { CoroutineLauncher.rememberScope(w) }
        val requestId = remember(w, null) { UUID.randomUUID().toString() }
        val home = state<RoomCareResponse?>(w, null)
        // Starts with the action picked in Today's prompt; the form's chips can change it.
        val action = state<Any?>(w, picked)
        val room = state<Any?>(w, null)
        val result = state<Any?>(w, null)
        // Starts at the time of the first composition and keeps that value until the form changes
        // it.
        val time = state<Any?>(w, Instant.now())
        val disabled = state<Any?>(w, false)
        val sent = state<Any?>(w, false)
        val error = state<Any?>(w, null)
        val load: suspend CoroutineScope.() -> Unit = {
            try {
                home.value = coordinator.handle()
            } catch (failure: IOException) {
                error.value = failure.message
            }
        }
        // Keyed on repository, so room care loads once per account repository, not on every
        // recomposition.
        Coroutines.launchedEffect(load as Function2<*, *, *>, w, repository)
        val loaded = home.value
        val record = result.value as JsonObject?
        if (sent.value == true && record != null) {
            w.startReplaceableGroup(-1530802410)
            // The room's label is looked up by the id the backend returns, falling back to the raw
            // id when no loaded room has it. For example, an id of r2 with no match shows r2.
            val roomId = record["room"]?.jsonPrimitive?.contentOrNull
            val roomLabel = loaded?.rooms?.firstOrNull { (it as RoomCareRoom).id == roomId }?.let { (it as RoomCareRoom).label } ?: roomId
            // The action by its label (RoomStatusLabel 1, as the form's chips show it), then where and which report.
            val code = record["action_type"]?.jsonPrimitive?.contentOrNull
            RoomAction.values().firstOrNull { it.code == code }?.let { RoomStatusLabel(it, 1).invoke(w, 0) }
            ScreenSupport.text(R.string.room_care_report_noted, arrayOf(roomLabel, record["id"]?.jsonPrimitive?.contentOrNull), w)
        } else if (loaded == null) {
            w.startReplaceableGroup(-1530802411)
            note(w, error.value as String? ?: StringResources.stringResource(R.string.room_care_loading, arrayOf(), w))
        } else {
            w.startReplaceableGroup(-1530802412)
            val context = w.consume(LocalContext) as Context
            // Formats as a short localized date and time in the device's zone, for the time the
            // form shows.
            val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault())
            RoomCareReportContent(formatter, true, action, room, result, time, disabled, sent, error, scope, coordinator, loaded, requestId, context,
                ZonedDateTime.now(), disabled).invoke(ColumnScopeHolder.INSTANCE, w, 0)
            (error.value as String?)?.let { note(w, it) }
        }
        // Closes whichever branch group was opened; the next endGroup closes the one opened at the
        // top.
        w.endGroup(false)
        w.endGroup(false)
    }
}
