/*
 * Maps the Today content's names onto the build's model through type aliases and extension
 * getters, wraps the model builder and a few UI helpers in objects, and supplies the callback
 * classes the content wires to taps. Banner dismissal runs through BannerPreferences: TodayLambda
 * kind 4 seeds a state from the saved flag, and BannerDismissLambda saves the flag, then sets that
 * state true. A card tap opens the card's insight when it has one, else forwards its link.
 * TodayRestart and LinkRestartLambda call their composables again with captured arguments.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.caldevik.app.R
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

// The names that the Today content (TodayStatus.kt) gives the build's Today model,
// its home snapshot, cards and their situations.
typealias HomeSnapshot = SensorReading
typealias TodayHealth = SituationsResponse
typealias TodayModel = TodayState
typealias TodayCard = BriefCard
typealias CardInsight = SituationCard
typealias InsightPoint = RoomRef
typealias InsightAction = SituationAction
typealias RoomInfo = RoomSample
typealias TextRes = ResText
typealias SemanticRole = RoleValue

/** What the model shows (its scope), its hero, its alerts (the briefs), recommendations (the rooms), actions (the outdoor window), and whether the banner shows (the outdoor range is missing). */
val TodayState.kind: DeviceScope get() = scope
/**
 * Each of these getters reads the model's field on every access, so both names always give the
 * same value.
 */
val TodayState.headline: TodayHeroSnapshot get() = hero
val TodayState.alerts: List<*> get() = briefs
val TodayState.recommendations: List<*> get() = rooms
val TodayState.actions: WindowStatus get() = outdoor
val TodayState.showBanner: Boolean get() = rangeMissing

/** A decision card is highlighted when it redirects to its situation, whose card is its insight. */
val BriefCard.highlighted: Boolean get() = redirect
/**
 * as? gives null when target is of another type, so such a card has no insight and CardClickLambda
 * hands on its link instead.
 */
val BriefCard.insight: SituationCard? get() = target as? SituationCard
val SituationCard.points: List<*> get() = affectedRooms
val RoomRef.roomId: Int? get() = deviceId
val SituationAction.code: String get() = id
val TodayHeroSnapshot.action: HeroDestination? get() = destination

/** The home's rooms (its devices, each its own zone) and the zone picked (the default device). */
val SensorReading.details: MobileBootPayload get() = payload
val MobileBootPayload.rooms: List<*> get() = devices
val RoomSample.zoneId: Int? get() = id
/**
 * Unlike RoomSample.zoneId, this reads the payload's defaultDeviceId, not a room's own id.
 */
val SensorReading.zoneId: Int? get() = payload.defaultDeviceId

/** The Today model's builder under the content's name. */
object TodayStates {
    /**
     * Six scopes in fixed order: three singletons reached through INSTANCE, then this file's three
     * objects.
     */
    @JvmField val knownKinds = listOf(NoDeviceScope.INSTANCE, NoReadingsScope.INSTANCE, LiveScope.INSTANCE, TodayLoading, TodayAlerting, TodayElevated)

    /**
     * Returns null whenever the builder does, so callers must handle a missing model.
     */
    fun fromSnapshot(snapshot: SensorReading, health: SituationsResponse?, samples: Map<*, *>?, now: Instant?, setupNeeded: Boolean): TodayState? =
        TodayViewBuilder.buildTodayState(snapshot, health, samples, now, setupNeeded)

    fun placeholder(scope: DeviceScope, kicker: ResText, headline: ResText, detail: ResText, backfill: Boolean, unit: TempUnit?, defaults: Int): TodayState =
        TodayViewBuilder.buildUnavailableStateDefaults(scope, kicker, headline, detail, backfill, unit, defaults)
}

/** The model before the home is in, and the kinds of a home that needs acting on. */
object TodayLoading : DeviceScope { val instance get() = this }
object TodayAlerting : DeviceScope { val instance get() = this }
object TodayElevated : DeviceScope { val instance get() = this }

/** A hero that leads nowhere. */
object NoAction : HeroDestination { val instance get() = this }

/** A hero headline that shows the home's air index, with the link to the index's reference. */
class ReferenceHeadline(@JvmField val index: AirIndexPresentation)

/** The saveable helpers under the content's name, and the info icon they keep once built. */
object SaveableHelpers {
    /**
     * One field shared by every caller, null until a built icon is stored in it.
     */
    @JvmField var infoIcon: VectorIcon? = null

    fun rememberSaveable(inputs: Array<Any?>, init: ClickAction, w: Composer, changed: Int): Any? = SaveableState.rememberSaveable(inputs, init, w, changed)
}

/** Whether the composition is a tool's preview; the app's never is. */
object InspectionLocals {
    @JvmField val inspectionMode = CompositionLocalKey { null }
}

/** Text styles of the Today content: a size, weight and line height scale. */
object LocalTypography {
    const val styleMask = 0

    /**
     * Line height is size times the factor, truncated to a long: size 20 with 1.26 gives 25.2,
     * stored as 25.
     */
    fun style(size: Long, weight: FontWeight?, lineHeight: Float, letterSpacing: Long, defaults: Int): TextStyle =
        TextStyle(0L, size, weight, null, letterSpacing, 0, (size * lineHeight).toLong())
}

/** An icon drawn in a tint. */
object IconImage {
    fun render(icon: ImageVectorRef?, description: String?, modifier: Modifier?, tint: Long, w: Composer, changed: Int, defaults: Int) =
        ImageComposable.Image(icon, description, modifier, tint, w, changed, defaults)
}

/** Case-sensitive or -insensitive substring search. */
object TextSearch {
    /**
     * Example: searching Kitchen for KIT is true with ignoreCase and false without.
     */
    fun contains(text: String, part: String, ignoreCase: Boolean) = text.contains(part, ignoreCase)
}

/** Whether the Today banner was dismissed, per account (an empty account for none). */
class BannerPreferences(context: Context) {
    /**
     * A private preferences file named today_banner, with one boolean key per account.
     */
    private val prefs = context.getSharedPreferences("today_banner", Context.MODE_PRIVATE)

    /**
     * A null account reads the same key as an empty one, and an unset key reads false.
     */
    fun isDismissed(account: String?) = prefs.getBoolean(account.orEmpty(), false)

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * isDismissed sees the dismissal immediately.
     */
    fun dismiss(account: String?) = prefs.edit().putBoolean(account.orEmpty(), true).apply()
}

/**
 * Kind 4: the banner's dismissal state, as saved (a state of BannerPreferences' answer for account); 5 hands the hero's
 * destination to the Today callback, 6 ("What to do", handed the model) the action that the model's hero leads to, if any.
 */
class TodayLambda(private val kind: Int, private val first: Any?, private val second: Any?) : ClickAction {
    override fun call(): Any? = when (kind) {
        // Kind 4 reads the saved flag once, when the state is made; later changes reach the screen
        // only through writes to that state, as BannerDismissLambda does.
        4 -> StateFactories.mutableState((first as BannerPreferences).isDismissed(second as String?))
        // Kind 5 yields null when the callback is null; every other kind takes the hero path,
        // where a null destination or callback yields null.
        5 -> (first as ValueTransform?)?.transform(second)
        else -> (second as TodayState).hero.destination?.let { (first as ValueTransform?)?.transform(it) }
    }
}

/**
 * A tap that hands a fixed value to its callback: 6 and 7 name the alerts and security channels; Today's actions:
 * 10, the banner's set-location chip, the home-location action (BriefTone), 11 ("Not now") the toggle action,
 * 12 ("All rooms") the default action (DetailedHeroTone), the rooms.
 */
class CallbackLambda(private val callback: ValueTransform?, private val kind: Int) : ClickAction {
    /**
     * A null callback makes the tap do nothing and return null; kind 12, like any unlisted kind,
     * sends DetailedHeroTone.
     */
    override fun call(): Any? = callback?.transform(
        when (kind) { 6 -> "caldevik_alerts"; 7 -> "caldevik_security"; 10 -> BriefTone.INSTANCE; 11 -> ToggleAction; else -> DetailedHeroTone.INSTANCE })
}

/** A tapped room row: its room's id handed to the Today callback as a text action (the screen's event callback opens its device). */
class ItemCallbackLambda(private val callback: ValueTransform?, private val kind: Int) : ValueTransform {
    /**
     * obj must be a RoomStatusRow or the cast throws ClassCastException; its roomId becomes the
     * action's text.
     */
    override fun transform(obj: Any?): Any? = callback?.transform(TodayTextAction((obj as RoomStatusRow).roomId))
}

/** A card's tap: the card to onCard, then its insight opens; a card without one hands on its link. */
class CardClickLambda(private val onCard: ValueTransform?, private val callback: ValueTransform?, private val insight: MutableStateRef, private val kind: Int) : ValueTransform {
    override fun transform(obj: Any?): Any? {
        val card = obj as BriefCard
        // onCard always sees the card first, even when an insight then opens.
        onCard?.transform(card)
        val shown = card.insight
        // With an insight only the state changes and callback is not called; without one the link
        // goes to callback, or nothing happens when it is null.
        return if (shown != null) { insight.value = shown; Unit } else callback?.transform(card.link)
    }
}

/** Resets a sheet's or dialog's state: none shown (kind 18), closed (17 opens, 19 closes the reference). */
class StateResetLambda(private val state: MutableStateRef, private val kind: Int) : ClickAction {
    override fun call(): Any {
        // Example: kind 18, or any kind but 17 and 19, sets the state to null.
        state.value = when (kind) { 17 -> true; 19 -> false; else -> null }
        return Unit
    }
}

/** Dismisses the banner: saved for the account and hidden now. */
class BannerDismissLambda(private val prefs: BannerPreferences, private val account: String?, private val dismissed: MutableStateRef, private val kind: Int) : ClickAction {
    override fun call(): Any {
        // The flag is saved before the state changes, so the saved and shown values agree once the
        // tap returns.
        prefs.dismiss(account)
        dismissed.value = true
        return Unit
    }
}

/** A callback that does nothing with what it is handed (the content's default). */
class NoOpCallback(private val kind: Int) : ValueTransform {
    override fun transform(obj: Any?): Any = Unit
}

/** The initial value of a saved flag: a state holding false. */
class SaveableFactory(private val kind: Int) : ClickAction {
    override fun call(): Any = StateFactories.mutableState(false)
}

/** While a model is shown, notes its kind and headline in the log. */
class TodayEffectLambda(private val model: TodayState, unused: Any?, private val kind: Int) : ComposableFunction {
    @kotlin.Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { Log.i("Today", "Showing ${model.scope.javaClass.simpleName}: ${model.hero.headline}") }
        // A one-parameter suspend lambda can be called as a two-argument function with the
        // continuation last, which is how the block runs here.
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/** Restarts the index link row. */
class LinkRestartLambda(private val onClick: ClickAction?, private val modifier: Modifier, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(w: Any?, unused: Any?): Any {
        // Bit 0 is set on the captured changed before updateChangedFlags; the link row takes
        // changed ahead of onClick, and modifier last.
        TodayIndexLinkRow(MaskUtil.updateChangedFlags(changed or 1), onClick, w as Composer, modifier)
        return Unit
    }
}

/** Restarts the Today content. */
class TodayRestart(
    private val modifier: Modifier?, private val snapshot: SensorReading?, private val health: SituationsResponse?, private val samples: Map<*, *>?,
    private val now: Instant?, private val setupNeeded: Boolean, private val account: String?, private val openAction: ClickAction?,
    private val onAction: ValueTransform?, private val onCard: ValueTransform?, private val onEvent: ValueTransform?, private val repository: AccountRepository?,
    private val changed: Int, private val changed1: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(w: Any?, unused: Any?): Any {
        // Only the first mask gets bit 0; changed1 goes through updateChangedFlags as captured.
        TodayStatusContent(modifier, snapshot, health, samples, now, setupNeeded, account, openAction, onAction, onCard, onEvent, repository,
            w as Composer, MaskUtil.updateChangedFlags(changed or 1), MaskUtil.updateChangedFlags(changed1))
        return Unit
    }
}
