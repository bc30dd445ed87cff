/*
 * Small settings-page helpers: clean-up outcome markers, click and pick actions that map a kind
 * number to a navigation call or a state write, composable blocks for the devices list and the
 * overview's account section, and holders that repeat a screen call with their captured arguments.
 * Navigation goes through a Function2 that takes a SettingsRoute and an argument, with null where
 * the route needs none. HomeModel carries the device list the settings rows read, built from a
 * boot or left empty while loading. The profile effect writes into a MutableState that is also
 * handed to the account section.
 */
package unnamed

import android.content.Context
import com.caldevik.app.R
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

// The pieces that FloatChecks.kt's settings pages (FloatChecksSettingsPages.kt) call under their short names.

/** A removed device's clean-up notice, which the devices list shows until it is dismissed: the device's name [deviceName] and how the clean-up went [outcome]. */
class DeviceCleanupNotice(@JvmField val deviceName: String?, @JvmField val outcome: Any)

/** The clean-up found no association of the device to remove. */
object CleanupNoAssociation

/** The clean-up marked the device's data for removal. */
object CleanupMarked

/** The clean-up failed. */
object CleanupFailed

/** A `when` that matched none of its branches: its group, then the error the caller throws (px1 in some screens). */
object ComposerErrors {
    @JvmStatic
    fun f(composer: Composer, key: Int, changed: Boolean): RuntimeException {
        // The group opened under key is closed again before the exception is returned, so nothing
        // is left open when the caller throws it.
        composer.startReplaceableGroup(key)
        composer.endGroup(changed)
        return NoWhenBranchMatchedException()
    }
}

/** The clean-up notice's icon (the warning icon). */
object NoticeIcons {
    @JvmStatic
    fun warning(): ImageVectorRef = getWarningIcon()
}

/**
 * Kind 23: a history's range picked ([target], into the state [value]); kind 24: the clean-up notice's open action, the removed
 * devices' page; kind 25: a history's metric picked ([value]).
 */
class SettingsPageClick(@JvmField val kind: Int, private val target: Any?, private val value: Any?) : ClickAction {
    /**
     * Every kind other than 23 or 25, not only 24, takes the else branch and navigates to
     * RemovedDevices with a null argument. Kind 23 returns Unit, and kind 25 returns whatever the
     * transform returns.
     */
    override fun call(): Any? = when (kind) {
        // The casts must match the kind: kind 23 needs value to be a BooleanState, and kind 25
        // needs target to be a ValueTransform. Otherwise a ClassCastException is thrown.
        23 -> { (value as BooleanState<Any?>).value = target; Unit }
        25 -> (target as ValueTransform).transform(value)
        else -> (target as Function2<Any?, Any?, Any?>).invoke(SettingsRoute.RemovedDevices, null)
    }
}

/**
 * A device picked in a devices list: kind 2 (the devices' list) opens its settings overview; kind 1 (the LocalIntegrations route's
 * list) its integrations.
 */
class DevicePick(@JvmField val kind: Int, private val navigate: Function2<Any?, Any?, Any?>) : ValueTransform {
    /**
     * Only kind 1 picks the integrations route, so every other kind, not just 2, opens the
     * overview. The picked object must be a RoomDevice, and its id becomes the navigation
     * argument.
     */
    override fun transform(obj: Any?): Any? =
        navigate.invoke(if (kind == 1) SettingsRoute.SettingsDeviceIntegrations else SettingsRoute.SettingsDeviceOverview, (obj as RoomDevice).id)
}

/** Kind 8: the devices list's clean-up notice card. */
class CleanupNoticeCard(private val notice: DeviceCleanupNotice, private val actions: AccountRepository, private val navigate: Function2<Any?, Any?, Any?>, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // shouldExecute gets bit 0 of changed and whether bits 0 and 4 together differ from 16.
        // For example, changed = 16 passes (0, false) and changed = 17 passes (1, true). When it
        // refuses, the group is skipped to its end.
        if ((composer as Composer).shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            CleanupNotice(notice, actions, navigate, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/** The devices list's setup section: SettingsRowLambda's device rows (pairing, removed devices, Bluetooth pairings). */
fun jn(kind: Int, navigate: Function2<Any?, Any?, Any?>) =
    SettingsRowLambda(kind, object : ComposableFunction { override fun invoke(route: Any?, argument: Any?): Any? = navigate.invoke(route, argument) })

/** DeviceListScreen's restart block. */
class DeviceListScreenRestart(
    private val devices: List<*>,
    private val actions: AccountRepository,
    private val navigate: Function2<Any?, Any?, Any?>,
    private val select: ValueTransform?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The flags argument is not read. changed goes in with bit 0 set, and defaults is passed
        // unchanged.
        DeviceListScreen(devices, actions, navigate, select, composer as Composer, MaskUtil.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** The settings dispatcher's state (its settings model, held nowhere): [devices], the home's devices as the settings rows show them. */
class HomeModel(@JvmField val devices: List<RoomDevice>)

/** The settings state of a boot at a time (its zone and the two trailing values, defaulted, are not read). */
object HomeModels {
    @JvmStatic
    fun fromBoot(boot: MobileBootResponse, zone: ZoneId, now: Instant, a: Any?, b: Any?, defaults: Int) = HomeModel(DeviceSettingsPages.roomDevices(boot, now))
}

/** A text of the settings state. */
class PlainText(@JvmField val text: String)

/** The settings state's empty text. */
object PlainTexts {
    /**
     * PlainText is not a data class, so equality is by reference: only EMPTY itself equals EMPTY,
     * not another PlainText with empty text.
     */
    @JvmField val EMPTY = PlainText("")
}

/** The settings state while no boot has come: its loading title and subtitle, and no devices yet. */
object LoadingHomeModel {
    @JvmStatic
    fun of(title: PlainText, subtitle: PlainText, a: PlainText, b: PlainText, c: Any?) = HomeModel(emptyList())
}

/** The picker state and the result launcher that the settings dispatcher hands the Bluetooth pairings page (none here). */
typealias ti2 = Any
/**
 * Like ti2, this is an alias of Any, so any value type-checks where it is expected.
 */
typealias ta = Any

/** The repository's clock, as the settings dispatcher reads it. */
fun AccountRepository.v(): TimeSource = clock()

/** The zone the settings show times in: the phone's. */
fun AccountRepository.w(): ZoneId = ZoneId.systemDefault()

/** The account's profile (GET /v1/auth/me) as the settings overview reads it: [b], the account's name. */
val AuthMeResponse.b: String? get() = name

/** Kind 9: SettingsOverview's profile effect: the signed-in account's profile, none while signed out or when it can't be had. */
class CoroutineScopeBlock(
    private val authState: AuthStatus,
    private val actions: AccountRepository,
    private val profile: MutableState,
    private val unused: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Each launch overwrites profile. When signed out, null is written without any request being
     * made.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        profile.value = if (authState !is SignedInAuth) null else try {
            actions.client.requestOn(AuthMe, null, AuthMeResponseSerializer.INSTANCE as KSerializer<AuthMeResponse>, null)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops when the effect is cancelled.
            // Any other Exception becomes a null profile, and Throwables that are not Exceptions
            // propagate.
            if (e is CancellationException) throw e
            null
        }
        return Unit
    }
}

/**
 * SettingsOverview's account section (held nowhere, so written plain): the account's row (signed in, its name, opening its page,
 * SignOut, whose card signs it out; signed out, the sign-in), the home's sensors (SettingsScreens.ToggleRow, opening SettingsDevices
 * when there are any), and the settings rows (SettingsRowLambda: notifications, deleting the account, the devices' setup rows).
 */
class AccountSection(
    private val authState: AuthStatus,
    private val onNavigate: Function2<Any?, Any?, Any?>,
    private val displayName: String,
    private val context: Context,
    private val scope: CoroutineContextHolder,
    private val actions: AccountRepository,
    private val deviceCount: Int,
    private val profile: MutableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // This is the same skip test as CleanupNoticeCard's: when shouldExecute refuses, nothing
        // below is drawn.
        if (!composer.shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The flag is read once, so the card's title, subtitle, button text and click target all
        // switch together.
        val signedIn = authState is SignedInAuth
        // When signed in, the title formats nav_settings_account with displayName. When signed
        // out, displayName is the raw title and the subtitle is empty.
        SettingsComponents.SettingsCard(AppIcons.smallIcon(),
            if (signedIn) StringResources.stringResource(R.string.nav_settings_account, arrayOf<Any?>(displayName), composer) else displayName,
            if (signedIn) StringResolver.stringResource(R.string.settings_sign_out_subtitle, composer) else "",
            StringResolver.stringResource(if (signedIn) R.string.settings_sign_out_title else R.string.auth_button_sign_in, composer),
            { onNavigate.invoke(if (signedIn) SettingsRoute.SignOut else SettingsRoute.SignIn, null) }, composer, 0)
        // deviceCount is formatted into the title and also decides the row's boolean through
        // deviceCount > 0, so a count of 0 gives false.
        SettingsScreens.ToggleRow(SensorIcons.getFilledSensors(), StringResources.stringResource(R.string.nav_settings_devices, arrayOf<Any?>(deviceCount), composer),
            StringResources.stringResource(R.string.nav_settings_devices_copy, arrayOf<Any?>(), composer), StringResolver.stringResource(R.string.dsf_open, composer),
            deviceCount > 0, { onNavigate.invoke(SettingsRoute.SettingsDevices, null) }, composer, 0)
        // The three setup rows are drawn in order by calling jn for kinds 0, 1 and 2. Each builds
        // a new SettingsRowLambda and invokes it at once with the column scope and changed 0.
        SettingsComponents.ContentCard(ComposableLambdaFactory.rememberComposableLambda(-1437020516, { c: Any?, _: Any? ->
            for (kind in 0 until 3) jn(kind, onNavigate).invoke(ColumnScopeHolder.INSTANCE, c, 0)
        }, composer), composer, 0)
        return Unit
    }
}

/** A device's settings sections, each the page of its route (the settings dispatcher's routes 6 to 11); j, all of them. */
enum class bb1(@JvmField val f: SettingsRoute) {
    /**
     * The declaration order matches the six device routes' order in SettingsRoute, so j lists
     * Overview through Integrations. Reordering here reorders j.
     */
    Overview(SettingsRoute.SettingsDeviceOverview),
    Controls(SettingsRoute.SettingsDeviceControls),
    QuietHours(SettingsRoute.SettingsDeviceQuietHours),
    More(SettingsRoute.SettingsDeviceMore),
    Maintenance(SettingsRoute.SettingsDeviceMaintenance),
    Integrations(SettingsRoute.SettingsDeviceIntegrations);

    companion object {
        @JvmField val j = entries
    }
}

/** Kind 14: SettingsOverview's restart block (kind 10, RoomDecisionSection's, stays out with it). */
class OverviewRestart(private val state: Any?, private val authState: Any?, private val actions: Any?, private val onNavigate: Any?, private val changed: Int, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Each stored Any is cast back only here, so a holder built with the wrong types fails at
        // invoke with a ClassCastException, not at construction. changed gets bit 0 set.
        SettingsOverview(state as HomeModel, authState as AuthStatus, actions as AccountRepository, onNavigate as Function2<Any?, Any?, Any?>, composer as Composer,
            MaskUtil.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Kind 1: the settings dispatcher's (SettingsRoute's) restart block. */
class SettingsRouteRestart(
    private val route: SettingsRoute,
    private val boot: MobileBootResponse?,
    private val authState: AuthStatus,
    private val actions: AccountRepository,
    private val argument: String?,
    private val onNavigate: Function2<Any?, Any?, Any?>,
    private val changed: Int,
    private val defaults: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The flags argument is not read. changed goes in with bit 0 set, and defaults is passed
        // as stored.
        SettingsRoute(route, boot, authState, actions, argument, onNavigate, composer as Composer, MaskUtil.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
