/*
 * Keeps an editable draft of notification preferences in a state flow and saves it. The draft is
 * loaded from the repository's cached snapshot at start, and again each time either repository
 * stream emits. Each changed draft goes to the save coalescer, whose callback runs
 * savePreferences. That method merges the draft into the last loaded notification JSON and keeps
 * the keys it does not manage. It sends rest settings only when they differ from the committed
 * ones, and it stores the server's reply as the new base. A load that binds an account must happen
 * before any save.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Holds the editable notification preference draft and saves it through the repository. */
internal class PreferenceDraftStore(
    private val repository: AccountRepository,
    scope: CoroutineScope,
) {
    /**
     * Single source of the UI state; stateView exposes it read-only.
     */
    private val state = MutableStateFlow(PreferenceDraftState())
    val stateView: StateFlow<PreferenceDraftState> = state

    /**
     * Each draft the coalescer chooses to save reaches savePreferences, and its status reports
     * land in saveStatus through onSaveStatus.
     */
    internal val saveCoalescer =
        PreferenceSaveCoalescer(scope) { draft ->
            savePreferences(draft)
        }

    /**
     * Set only by loadDraft when currentAccount succeeds, and cleared by reset; savePreferences
     * fails while it is null.
     */
    private var account: SessionRequest? = null
    /**
     * Last notification JSON from a load or a save reply; savePreferences copies its unmanaged
     * keys so they survive each upload.
     */
    private var preferences: JsonObject? = null
    /**
     * Last rest JSON; it is compared with the draft's quiet hours to decide whether rest settings
     * are sent.
     */
    private var committedPreferences: JsonObject? = null
    private var capabilities: Set<PreferenceCapability> = emptySet()

    init {
        saveCoalescer.onStatus = ::onSaveStatus
        loadDraft(repository.preferenceRuntime.snapshot()?.bundle)
        // Every bundle from either stream replaces the draft and clears dirty, including edits not
        // yet saved.
        scope.launch {
            repository.preferenceRuntime.bundles.collect { cs ->
                loadDraft(cs)
            }
        }
        scope.launch {
            repository.prefsChanged.filterNotNull().collect { cached ->
                loadDraft(cached)
            }
        }
    }

    /**
     * Ignored until a draft is loaded; an update that returns an equal draft neither marks dirty
     * nor queues a save.
     */
    fun applyUpdate(update: (NotificationPolicyPrefs) -> NotificationPolicyPrefs) {
        val s = state
        val current = s.value
        if (current.loaded) {
            val updated = update(current.draft)
            if (updated != current.draft) {
                s.update { it.copy(draft = updated, dirty = true) }
                saveCoalescer.save(updated)
            }
        }
    }

    /** Clears the draft state and reloads it from the cached snapshot. */
    fun reset() {
        // The pending save is cancelled before the fields it reads are cleared.
        saveCoalescer.cancel()
        account = null
        preferences = null
        committedPreferences = null
        capabilities = emptySet()
        state.value = PreferenceDraftState()
        // With no snapshot, the state stays at its unloaded default until a stream emits.
        loadDraft(repository.preferenceRuntime.snapshot()?.bundle)
    }

    /** Uploads one draft and applies the saved bundle. */
    internal suspend fun savePreferences(uk: NotificationPolicyPrefs): PreferenceBundle {
        val a = repository
        val account = account ?: error("No account is bound to this draft.")
        a.preferenceRuntime.bind(account)

        capabilities = uk.serverCarries
        val d: JsonObject? = this.preferences
        val e: JsonObject? = this.committedPreferences
        val summaries = uk.summaries
        val a3 = uk.alerts
        // Starts from the previous JSON minus the managed keys, then writes the managed ones.
        // email_enabled and overnight_alerts fall back to the previous value when the draft field
        // is null, and are left out when both are missing; a null emailEnabled with a previous
        // false writes false.
        var gr: JsonObject =
            buildJsonObject {
                d?.forEach { (key: String, value: JsonElement) ->
                    if (key !in AlertPrefs.MANAGED_KEYS) {
                        put(key, value)
                    }
                }
                put("push_enabled", a3.pushEnabled)
                (a3.emailEnabled ?: d.booleanOrNull("email_enabled"))?.let { put("email_enabled", it) }
                put("decision_change_only", a3.decisionChangeOnly)
                (a3.overnightAlerts ?: d.booleanOrNull("overnight_alerts"))?.let { put("overnight_alerts", it) }
                // Old quiet_hours keys outside QUIET_HOURS_KEYS come first, in their order,
                // followed by enabled, start and end from the draft.
                val quietHours = LinkedHashMap<String, JsonElement>()
                (d?.get("quiet_hours") as? JsonObject)?.forEach { (key: String, value: JsonElement) ->
                    if (key !in AlertPrefs.QUIET_HOURS_KEYS) {
                        quietHours.put(key, value)
                    }
                }
                quietHours.put("enabled", JsonPrimitive(a3.quietHoursEnabled))
                quietHours.put("start", JsonPrimitive(a3.quietHoursStart))
                quietHours.put("end", JsonPrimitive(a3.quietHoursEnd))
                put("quiet_hours", JsonObject(quietHours))
            }

        // Sections are added only for capabilities the draft lists in serverCarries; with none, gr
        // is uploaded as built above.
        if (uk.serverCarries.isNotEmpty()) {
            gr = JsonObject(
                mutableMapOf<String, JsonElement>().apply {
                    putAll(gr)
                    if (PreferenceCapability.REST_OVERRIDE in uk.serverCarries) {
                        // rest.override keeps its other fields; mode is replaced and until is dropped.
                        put(
                            "rest",
                            JsonObject(
                                ((d?.get("rest") as? JsonObject)?.filterKeys { it != "override"
                                        } ?: emptyMap()).toMutableMap()
                                    .apply {
                                        // With a null apiValue no mode is written, so a previous
                                        // rest of
                                        // {"other":2,"override":{"mode":"m","until":"u","note":1}}
                                        // becomes {"other":2,"override":{"note":1}}.
                                        put(
                                            "override",
                                            JsonObject(
                                                (
                                                    ((d?.get("rest") as? JsonObject)?.get("override") as? JsonObject)
                                                        ?.filterKeys { key: String -> key != "mode" && key != "until" }
                                                        ?: emptyMap()
                                                ).toMutableMap()
                                                    .apply {
                                                        uk.restOverride.apiValue
                                                            ?.let { put("mode", JsonPrimitive(it)) }
                                                    },
                                            ),
                                        )
                                    },
                            ),
                        )
                    }
                    if (PreferenceCapability.ROUTINE_INTENSITY in uk.serverCarries) {
                        put(
                            "routine_intensity",
                            JsonPrimitive(uk.routineIntensity.apiValue),
                        )
                    }
                    if (PreferenceCapability.SUMMARIES in uk.serverCarries) {
                        put(
                            "summaries",
                            JsonObject(
                                ((d?.get("summaries") as? JsonObject)?.filterKeys {  key-> key != "enabled" && key != "time"
                                } ?: emptyMap()).toMutableMap()
                                    .apply {
                                        put(
                                            "enabled",
                                            JsonPrimitive(summaries.enabled),
                                        )
                                        // Time is written only while summaries are enabled, so
                                        // disabling them drops any previous time.
                                        if (summaries.enabled) put("time", JsonPrimitive(summaries.time))
                                    },
                            ),
                        )
                    }
                },
            )
        }

        // Quiet hours are mirrored into rest unless the committed rest schedule already matches them.
        val cur = e?.get("rest") as? JsonObject
        // With no committed rest object, cur is null and the rest settings are always sent. When
        // all three values match, restPrefs is null; for example, a committed rest of enabled true
        // from 22:00 to 07:00 with the same draft values sends null.
        val gr1: JsonObject? =
            if (
                cur != null &&
                cur.booleanOrNull("enabled") == a3.quietHoursEnabled &&
                cur.stringOrNull("start") == a3.quietHoursStart &&
                cur.stringOrNull("end") == a3.quietHoursEnd
            ) {
                null
            } else {
                JsonObject(
                    mutableMapOf<String, JsonElement>().apply {
                        put(
                            "rest",
                            JsonObject(
                                mutableMapOf<String, JsonElement>().apply {
                                    put("enabled", JsonPrimitive(a3.quietHoursEnabled))
                                    put("start", JsonPrimitive(a3.quietHoursStart))
                                    put("end", JsonPrimitive(a3.quietHoursEnd))
                                },
                            )
                        )
                    },
                )
            }

        val mb = PreferenceBundle(notificationPrefs = gr, restPrefs = gr1)
        val saved = repository.saveRaw(account, mb)

        // The reply, not the uploaded bundle, becomes the base for the next merge.
        preferences = saved.notificationPrefs
        committedPreferences = saved.restPrefs

        // Only the summary changes here, and only when summarizePrefs returns one; draft and dirty
        // stay as they are.
        summarizePrefs(saved)?.let { summary ->
            state.update { it.copy(summary = summary) }
        }
        repository.refresh(account)
        return saved
    }

    private fun onSaveStatus(status: PreferenceSaveCoalescer.Status) {
        state.update { it.copy(saveStatus = status) }
    }

    private fun loadDraft(mb: PreferenceBundle?) {
        if (mb == null) return
        // A null bundle, a throwing currentAccount or a null account leaves every field and the
        // state unchanged; otherwise all of them are replaced and issues are cleared.
        runCatching { repository.preferenceRuntime.currentAccount() }.getOrNull()?.let { me ->
            account = me
            preferences = mb.notificationPrefs
            committedPreferences = mb.restPrefs
            state.update {
                it.copy(
                    loaded = true,
                    draft = NotificationPolicyPrefs.from(mb.notificationPrefs),
                    summary = summarizePrefs(mb),
                    dirty = false,
                    issues = emptySet(),
                )
            }
        }
    }

    companion object {
        /**
         * Keys are held weakly, so an entry goes once its key is otherwise unreachable; instances
         * returns this same map.
         */
        val cache = WeakHashMap<Any, Any>()
        /** One store per account, shared across compositions (the notification settings page's name of cache). */
        val instances get() = cache

        /**
         * The save as its compiled frame ([SuspendContinuation5]) calls it: starts [savePreferences]
         * with the draft, and when the resumed frame re-enters, hands the saved bundle (or the failure)
         * on as it came.
         */
        @JvmStatic
        fun savePreferences(store: PreferenceDraftStore, draft: NotificationPolicyPrefs?, completion: BaseContinuation): Any? {
            // A frame of this type with the sign bit of its label set is being re-entered. The bit
            // is cleared and the frame's stored input is returned, so a label of Int.MIN_VALUE + 1
            // becomes 1.
            if (completion is SuspendContinuation5 && completion.label and Int.MIN_VALUE != 0) {
                completion.label -= Int.MIN_VALUE
                return completion.input
            }
            // Otherwise a new frame wraps the caller's continuation and the save starts without
            // dispatch, returning its result directly or the suspension marker; a null draft
            // throws at the !! when the block runs.
            val frame = SuspendContinuation5(store, completion)
            return suspend { store.savePreferences(draft!!) }.startCoroutineUninterceptedOrReturn(frame)
        }
    }
}
