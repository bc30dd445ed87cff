/*
 * Keeps the home-screen widgets in step with the signed-in account by polling once a minute. Each
 * pass that has a boot snapshot picks a primary device and builds its card from the overall last
 * reading, letting a current alert override status and text. It then builds one card per remaining
 * device from that device's own sample. The cards, account and selection are saved only when they
 * differ from the stored publication, other accounts' bindings are dropped, the widgets are
 * redrawn and a refresh is scheduled. The primary card and an alert flag then go into the shared
 * Compose state, and a signed-out pass clears the stored publication and bindings.
 */
package unnamed

import android.content.Context
import android.graphics.Color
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
import kotlinx.serialization.json.JsonPrimitive

/**
 * refresh() is the only entry point, and it is the only place the shared state is written, with
 * the primary card paired with whether an alert is present.
 */
class IndoorWidgetRefresher(
    private val service: AccountRepository,
    private val context: Context,
    private val state: MutableState<PairValue?>,
) {
    /**
     * Each iteration takes the signed-in, signed-out or idle path and then waits a minute. Nothing
     * in the loop catches exceptions, so a throw from any step propagates out of the call.
     */
    suspend fun refresh() {
        // Storing the application context rather than the given one means the service holds no
        // shorter-lived context; it is set once per call, before the first pass.
        service.contextHolder = context.applicationContext
        while (true) {
            // The snapshot is read again below and may have become null in between; that case
            // leaves fan null and skips the state update but still runs the sync.
            if (service.mobileBoot() != null) {
                // The account key read here scopes the publication and decides which widget
                // bindings are dropped later in this pass.
                val accountKey = service.sessionStore.currentAccountId()
                // One clock reading serves the whole pass, so every card's staleness check and
                // every alert check use the same instant.
                val now = service.clock().now()
                val store = MapUtil.storeFor(context)
                // store.nextRevision() is called on every signed-in pass, even one whose
                // publication turns out unchanged and is not saved.
                val updatedAt = store.nextRevision()
                val sensor = service.mobileBoot()?.payload
                val fan: IndoorConditionSnapshot?
                if (sensor != null) {
                    val indoor = sensor
                    // The temperature unit is the content of the temp_unit setting when that
                    // setting is a JSON primitive; anything else gives null, which is passed on to
                    // formatTemperature.
                    val units = (service.accountState?.settings?.values?.get("temp_unit") as? JsonPrimitive)?.content
                    // The overall state's receive time is the fallback sampled time for any card
                    // whose own sample has no receive time.
                    val capturedAt = sensor.state?.lastReading?.tsReceived
                    val devices = indoor.devices as List<RoomSample>
                    // This is a var because the selection is checked again once the cards exist
                    // and may be replaced.
                    var selectedNumber = indoor.defaultDeviceId
                    val outdoorData = indoor.outdoor
                    val indoorSettings = indoor.bootCache
                    val latest = indoor.state
                    // A selected number that matches no device falls back to the first device, so
                    // any non-empty device list always yields a primary device.
                    val device = devices.firstOrNull { selectedNumber != null && it.id == selectedNumber }
                        ?: devices.firstOrNull()
                    // The primary card reads the overall state's last reading, not the chosen
                    // device's own sample as the other cards do.
                    val sample = latest?.lastReading
                    val deviceName = if (device != null) {
                        // A label wins over the name, and a blank name counts as missing, so the
                        // title falls back to "Indoor Air".
                        device.name?.takeUnless { it.isBlank() }
                    } else {
                        null
                    }
                    val title = deviceName ?: "Indoor Air"
                    // A non-null source marks a generic title, here IndoorAir; a device's own name
                    // leaves it null.
                    val titleSource = if (deviceName == null) MeasurementType.IndoorAir else null
                    // parseColor throws on a malformed colour string and runCatching turns that
                    // into null, so a bad colour only drops the tint instead of ending the pass.
                    val palette = indoor.homeAirScore?.indexColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                    val primary: IndoorConditionSnapshot
                    if (sample == null) {
                        // Score, level, readings and validity are left at their defaults, so the
                        // card shows "--" for both text values.
                        primary = IndoorRoomCard(
                            title = title,
                            headline = "No indoor sample yet",
                            detail = "Pair or wake a Ventora device to show live indoor conditions.",
                            status = ConditionLevel.Unavailable,
                            indexColorRgb = palette,
                            outdoorValue = outdoorData?.airQuality?.takeUnless { it.aqiSource == "estimated" }?.ventFit,
                            sampledAtMillis = capturedAt?.toEpochMilli(),
                            staleAfterSeconds = indoorSettings?.staleAfterSeconds?.toLong(),
                            deviceNumber = device?.id,
                            reason = CopyKey.NoSamplePrimary,
                            titleSource = titleSource,
                        )
                    } else {
                        // This is a var because a current alert may replace it below.
                        var status = statusFor(sample, indoorSettings?.staleAfterSeconds, now)
                        // Outdoor data whose source is estimated is dropped from the card's
                        // outdoor number, so an estimated source gives null even when a ventFit is
                        // present.
                        val outdoorValue = outdoorData?.airQuality?.takeUnless { it.aqiSource == "estimated" }?.ventFit
                        // Unlike outdoorValue, this feeds the summary text below whatever its
                        // source.
                        val outdoor = outdoorData?.airQuality
                        val sampledAt = sample.tsReceived ?: capturedAt
                        val staleSeconds = indoorSettings?.staleAfterSeconds?.toLong()
                        // For a sample received at 10:00 with no stale setting this is 10:15 in
                        // epoch milliseconds; it is null when no time is known.
                        var validUntil = sampledAt?.plusSeconds(staleWindowSeconds(staleSeconds))?.toEpochMilli()
                        // The alert comes from a fresh read of the boot snapshot, not the one the
                        // payload came from.
                        val alert = service.mobileBoot()?.situations?.primary
                        // These stay null unless an alert fills them, and the later steps treat
                        // null as having no alert text.
                        var headline: String? = null
                        var detail: String? = null
                        // A stale sample ignores any alert, so an old alert cannot make outdated
                        // data look current.
                        if (status != ConditionLevel.Stale && alert != null) {
                            val code = alert.severity
                            val issuedAt = alert.observedAt
                            // Only alerts that are current and have a known level change the
                            // status; others leave the sample-derived status and text in place.
                            if (isAlertCurrent(code, issuedAt, now)) {
                                val level = conditionLevelOf(code)
                                if (level != null) {
                                    // An active alert overrides the status derived from the sample.
                                    status = when (level) {
                                        // An alert can lower the status as well as raise it: a
                                        // current watch alert turns a sample that reads Critical
                                        // into Watch.
                                        ConditionLevel.Good -> ConditionLevel.Good
                                        ConditionLevel.Watch -> ConditionLevel.Watch
                                        ConditionLevel.Poor -> ConditionLevel.Poor
                                        ConditionLevel.Critical -> ConditionLevel.Critical
                                        else -> status
                                    }
                                    val message = alert
                                    if (message != null) {
                                        // A custom headline that is blank after trimming falls
                                        // back to the alert's own headline.
                                        headline = message.note?.trim()?.takeIf { it.isNotEmpty() }
                                            ?: message.title
                                        // The body may be null, in which case detailFor supplies
                                        // the detail below while the alert's headline is kept.
                                        detail = message.body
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
                        // If the alert had neither a usable note nor a title, headline is still
                        // null here, so the card gets both a reason and the sample's headline.
                        if (headline == null) {
                            headline = headlineFor(title, sample, status)
                        }
                        if (detail == null) {
                            // detailFor receives the outdoor data including estimated sources, the
                            // same data that decides outdoorQuality below.
                            detail = detailFor(title, sample, status, outdoor)
                        }
                        // Outdoor quality is tied to the reason. This exact summary string counts
                        // as good, any other non-null summary counts as poor, and a change to that
                        // wording in outdoorSummary would flip the result.
                        val outdoorQuality = if (reason != null) {
                            val summary = outdoorSummary(outdoor)
                            if (summary == null) null
                            else if (summary == "Outdoor air is good right now.") OutdoorNote.Good
                            else OutdoorNote.Poor
                        } else {
                            null
                        }
                        // Values are rounded with roundToInt, which rounds halves up: CO2 of 812.5
                        // becomes 813 and humidity of 45.5 shows as "46%".
                        primary = IndoorRoomCard(
                            title = title,
                            headline = headline,
                            detail = detail,
                            status = status,
                            indexColorRgb = palette,
                            score = indoor.homeAirScore?.score?.roundToInt(),
                            level = indoor.homeAirScore?.band,
                            co2Ppm = sample.co2Ppm?.roundToInt(),
                            pm25 = sample.pm2p5,
                            readingText = sample.temperatureC?.let { UnitUtils.formatTemperature(it, units) } ?: "--",
                            percentText = sample.humidityPct?.let { "${it.roundToInt()}%" } ?: "--",
                            outdoorValue = outdoorValue,
                            sampledAtMillis = sampledAt?.toEpochMilli(),
                            staleAfterSeconds = staleSeconds,
                            validUntilMillis = validUntil,
                            deviceNumber = device?.id,
                            reason = reason,
                            outdoorQuality = outdoorQuality,
                            titleSource = titleSource,
                        )
                    }
                    val rooms: List<IndoorConditionSnapshot>
                    // With no devices, the primary card is the only room.
                    if (devices.isEmpty()) {
                        rooms = listOf(primary)
                    } else {
                        val primaryNumber = primary.deviceId
                        // The stale setting, window and outdoor values are worked out again here,
                        // in the same way as for the primary card.
                        val staleSecondsValue = indoorSettings?.staleAfterSeconds
                        val staleSeconds = staleSecondsValue?.toLong()
                        val outdoor = outdoorData?.airQuality
                        val outdoorValue = outdoor?.takeUnless { it.aqiSource == "estimated" }?.ventFit
                        // The primary card is added first, so it always sits at index zero of the
                        // room list.
                        val cards = arrayListOf(primary)
                        // Devices are visited in list order, so the cards after the primary keep
                        // that order.
                        for (other in devices) {
                            val number = other.id
                            // The primary device's card was already built above and is skipped
                            // here. When the primary has no number, every device gets a card of
                            // its own.
                            if (primaryNumber == null || number != primaryNumber) {
                                val otherName = other.name?.takeUnless { it.isBlank() }
                                // Unnamed devices are titled by their number, for example "Room
                                // 3".
                                val otherTitle = otherName ?: "Room $number"
                                val otherTitleSource = if (otherName == null) MeasurementType.DeviceNumber else null
                                // Unlike the primary, each other card uses the device's own latest
                                // reading, which is found only when that device's state reports
                                // data.
                                val otherSample = sampleForDevice(indoor, number)
                                if (otherSample == null) {
                                    // A device with no reading gets a placeholder card with
                                    // Unavailable status and no readings, so both text values show
                                    // "--".
                                    cards.add(
                                        IndoorRoomCard(
                                            title = otherTitle,
                                            headline = "No indoor sample yet",
                                            detail = "Wake this Ventora device to show current indoor conditions.",
                                            status = ConditionLevel.Unavailable,
                                            outdoorValue = outdoorValue,
                                            sampledAtMillis = (capturedAt)?.toEpochMilli(),
                                            staleAfterSeconds = staleSeconds,
                                            deviceNumber = number,
                                            reason = CopyKey.NoSample,
                                            titleSource = otherTitleSource,
                                        )
                                    )
                                } else {
                                    // Status is judged at the same now as the primary but without
                                    // any alert, so an active alert changes only the primary card.
                                    val status = statusFor(otherSample, staleSecondsValue, now)
                                    val sampledAt = otherSample.tsReceived ?: capturedAt
                                    val headline = headlineFor(otherTitle, otherSample, status)
                                    val detail = detailFor(otherTitle, otherSample, status, outdoor)
                                    // Every other card with a sample gets a reason, since no alert
                                    // headline can be set for it.
                                    val reason = reasonFor(otherSample, status)
                                    // Here outdoorQuality is derived whenever a summary exists,
                                    // not only when a reason was set, as it is for the primary.
                                    val summary = outdoorSummary(outdoor)
                                    val outdoorQuality = if (summary == null) null
                                    else if (summary == "Outdoor air is good right now.") OutdoorNote.Good
                                    else OutdoorNote.Poor
                                    // Non-primary cards carry no tint or band, and their score is
                                    // the sample's iaq rounded.
                                    cards.add(
                                        IndoorRoomCard(
                                            title = otherTitle,
                                            headline = headline,
                                            detail = detail,
                                            status = status,
                                            indexColorRgb = null,
                                            score = otherSample.iaq?.roundToInt(),
                                            level = null,
                                            co2Ppm = otherSample.co2Ppm?.roundToInt(),
                                            pm25 = otherSample.pm2p5,
                                            readingText = otherSample.temperatureC?.let { UnitUtils.formatTemperature(it, units) } ?: "--",
                                            percentText = otherSample.humidityPct?.let { "${it.roundToInt()}%" } ?: "--",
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
                        if (rooms.none { it.deviceId == number }) {
                            selectedNumber = null
                        }
                        if (selectedNumber == null) {
                            // The first card is always the primary, so this fallback selects the
                            // primary device.
                            selectedNumber = rooms.firstOrNull()?.deviceId
                        }
                    } else {
                        // With no stored selection the primary device becomes the default; if the
                        // first card has no device number, the selection stays null.
                        selectedNumber = rooms.firstOrNull()?.deviceId
                    }
                    // The payload takes updatedAt, the account, the selection and the rooms, in
                    // that order.
                    val widgetState = PublicationPayload(
                        updatedAt,
                        accountKey,
                        selectedNumber,
                        rooms,
                    0)
                    // Widgets bound to another account lose their binding.
                    val bindings = WidgetStorage.cache.get(context)
                    // Bindings for other accounts are removed before the new state is saved, so no
                    // widget keeps showing another account's rooms.
                    val staleIds = (bindings.getWidgets() as List<WidgetConfig>).filter { it.accountId != accountKey }.map { it.widgetId }
                    // Each binding of another account is removed from preferences by its widget
                    // key, and the current account's bindings are kept.
                    for (id in staleIds) {
                        bindings.prefsStore.remove(WidgetStorage.widgetKey(id))
                    }
                    val saved = store.loadPublication()
                    // updatedAt is left out of the comparison, so a new stamp alone does not
                    // trigger a write.
                    if (saved == null ||
                        saved.accountScope != widgetState.accountScope ||
                        saved.defaultDeviceId != widgetState.defaultDeviceId ||
                        saved.snapshots != widgetState.snapshots
                    ) {
                        // The snapshots are compared with equals, so equal lists of equal cards
                        // skip the write.
                        store.savePublication(widgetState)
                    }
                    // The widgets are redrawn on every pass, even when nothing was saved.
                    WidgetSupport.updateAllWidgets(context)
                    // A further widget refresh is scheduled on every signed-in pass that builds a
                    // payload.
                    scheduleWidgetRefresh(context)
                    // The room that primaryRoom picks from the new payload feeds the shared state
                    // below.
                    fan = widgetState.primaryRoom()
                } else {
                    // If the boot snapshot was lost between the two reads, nothing is published
                    // and the state is left alone.
                    fan = null
                }

                val currentSettings = service.mobileBoot()
                if (fan != null && currentSettings != null) {
                    // The fan flag is read from the latest snapshot, not from the one used to
                    // build the cards.
                    val hasActiveFan = currentSettings.situations?.primary != null
                    // The pair holds the primary card and whether the latest snapshot has a
                    // primary situation.
                    val expected = PairValue(
                        fan,
                        hasActiveFan
                    )
                    // Writing only on a change avoids notifying readers of the state with an equal
                    // value.
                    if (expected != state.value) {
                        state.value = expected
                    }
                }

                // This runs at the end of every pass that began with a boot snapshot, after
                // publishing.
                service.refresher.refresh()
            } else if (service.getAuthState() is SignedOut) {
                // When there is no boot snapshot and the user is not signed out, the pass does
                // nothing but wait.
                val store = MapUtil.storeFor(context)
                val bindings = WidgetStorage.cache.get(context)
                // Clearing and redrawing happen only when something is stored, so idle signed-out
                // passes do no work.
                if (store.loadPublication() != null || bindings.getWidgets().isNotEmpty()) {
                    // Bindings are cleared before the publication, and the widgets are redrawn
                    // last, after both are cleared.
                    bindings.clearWidgets()
                    store.clearPublication()
                    WidgetSupport.updateAllWidgets(context)
                }
            }
            // Polls once a minute and never returns; the loop ends only when the coroutine is
            // cancelled.
            delay(60000L)
        }
    }
}

