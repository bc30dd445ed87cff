/*
 * Builds the pairing screen and the object that owns its controller. render keeps one
 * PairingControllerHolder in the composer's remembered slot and replaces it when the repository or
 * target changes. It draws everything from the PairingState it collects from that holder's
 * controller. Once remembered, the holder starts the scan, directly or through the permission
 * prompt when an Activity is available, and loads the organisations. Once forgotten, it cancels
 * its child scope and closes its GattSession. Fields and buttons drawn by render call straight
 * back into the controller, and a second remembered slot keeps the home or organisation choice
 * that startPairing receives.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The pairing screen's controller (WifiPairingController) with its own scope: created for the
 * screen's repository and code, recording the sensors it reads in the pairings store, scanning once
 * shown with the Bluetooth permissions granted (asked for first where missing), cancelled, with its link closed, when the screen leaves. The commercial destination form (its
 * holder, QueryStateHolder, and its handler, which loads the account's organisations once shown) shares
 * that scope.
 */
class PairingControllerHolder(private val context: Context, repository: AccountRepository, target: PairingTarget?, activity: Activity? = null) : RememberObserver {
    /**
     * The SupervisorJob's parent is the repository's Job, so cancelling the repository scope also
     * ends this one. Cancelling this one in onForgotten, or a failing child coroutine, leaves the
     * repository scope and sibling jobs running.
     */
    private val scope = CoroutineScope(repository.scope.coroutineContext + SupervisorJob(repository.scope.coroutineContext[Job]))
    /**
     * One session per holder, handed to the controller and closed in onForgotten, so a replaced
     * holder closes its own.
     */
    private val session = GattSession(context)

    /** A sensor's printed code is checked against the serial it reports, a link's claim token (a device UUID) against its UUID. */
    val controller =
        WifiPairingController(session, PairingRepository(repository), Clock.systemUTC(), scope, when (target) {
            is PairingCodeTarget -> SerialInput(target.code)
            is ClaimTokenTarget -> DeviceUuidInput(target.token)
            else -> null
        }, null).also {
            // A sensor whose identity the pairing reads is recorded in the phone's Bluetooth pairings (the pairings store).
            it.setListener(TimestampedCallback(ContextCache.getSingleton(context), 0))
        }

    /** The Bluetooth permissions that the scan waits for, asked from the screen's activity: granted, it scans; refused, it says so. */
    val permissions = PermissionPrompts.bluetoothPermissions()
    /**
     * Turns true when the permission request is refused; the same flag goes to both permission
     * actions, the one in onRemembered and render's retry prompt.
     */
    val refused = StateFactory.mutableStateOf(false) as LoadingFlag<Any?>
    /**
     * Null when the screen's context is not an Activity; then onRemembered scans without asking,
     * and render never shows the retry prompt.
     */
    val launcher = activity?.let {
        PermissionLauncher(it) { granted ->
            if (granted) controller.startScan() else {
                refused.value = true
                // render shows its retry prompt only for a Failed status carrying this same error
                // object.
                controller.setError(PermissionsRequired)
            }
        }
    }

    /**
     * The organisation picker's state; render reads it for the destination form and turns it into
     * the selection request for a commercial pairing.
     */
    val destination = QueryStateHolder(repository, scope)
    val content = ContentHandler(repository, destination)

    /** The screen looks for sensors nearby once it shows, and loads the organisations a sensor may be installed for. */
    override fun onRemembered() {
        // With a launcher, nothing scans here; the scan is left to the GrantPermissions action,
        // and the launcher's callback above scans on grant or records the refusal.
        if (launcher == null) controller.startScan()
        else GoogleSignInAction(PermissionPromptAction.GrantPermissions, launcher, permissions, controller, null, context, refused, 2).call()
        // Runs in the holder's scope, so it stops when the screen leaves; runCatching drops any
        // failure of the load, cancellation included, instead of letting it reach the scope.
        scope.launch { runCatching { content.load() } }
    }

    /**
     * Cancels the coroutines before closing the session, so jobs are told to stop before the link
     * they use is closed.
     */
    override fun onForgotten() {
        scope.cancel()
        session.close()
    }
}

object PairingControllerScreen {
    /**
     * The header (PairingEyebrowContent's text kind: the title, the controller's message, the code or
     * hint), the sensors found, its Wi-Fi form, whom the sensor is for (the destination form,
     * PairingScreenContent's kind 1), the card of the sensor to pair (PairingEyebrowContent's action
     * kind: continue pairs it, for the home or for the organisation's room picked; trouble searches
     * again), and cancel while a pairing runs.
     */
    @JvmStatic
    fun render(repository: AccountRepository, target: PairingTarget?, composer: Composer) {
        // Opens the group that endGroup(false) at the end closes; the body has no early return, so
        // the two calls always pair up.
        composer.startReplaceableGroup(-655383045)
        val context = composer.consume(LocalContext) as Context
        // Uses or rather than ||, so both changed() calls run on every pass and the composer's
        // slots are read in the same order each time.
        val inputsChanged = composer.changed(repository) or composer.changed(target)
        // A new holder is built on the first pass or when either input changed; the composer then
        // forgets the old one, whose onForgotten cancels its scope and closes its session.
        var slot = composer.rememberedValue()
        if (inputsChanged || slot === ComposerEmptyMarker.EMPTY) {
            // The holder gets the application context for its session and listener, and the
            // context itself, only if it is an Activity, for its permission launcher.
            slot = PairingControllerHolder(context.applicationContext, repository, target, context as? Activity)
            composer.updateRememberedValue(slot)
        }
        val holder = slot as PairingControllerHolder
        val controller = holder.controller
        val state = StateFactory.collectAsState(controller.getStateView(), composer).getValue() as PairingState
        val message = state.message
        // True only while the phase holds the link; during Awaiting it is false, so the cancel
        // button is hidden and the destination form receives true.
        val pairing = state.status.isRestricted()
        val title = StringResources.stringResource(R.string.nav_pairing_title, arrayOf(), composer)
        val caption = if (target != null) StringResources.stringResource(R.string.nav_pairing_code, arrayOf(target.value()), composer)
            else StringResources.stringResource(R.string.nav_pairing_hint, arrayOf(), composer)
        // A finished pairing says so in place of its last step's message: the home's sensor (linked to the account: its
        // registration's error, if any, shown too), or the organisation's installed (commissioned, or waiting for its first reading).
        val linked = state.status as? PairingPhase.Linked
        val done = state.status as? PairingPhase.Completed
        // For example, Linked gives pairing_done, and so does Completed without a summary. A
        // summary in state Commissioned gives pairing_done_installed; any other summary state
        // gives pairing_done_first_reading. No finished phase gives null, and the step's message,
        // or an empty line, is shown instead.
        val doneRes = if (linked != null) R.string.pairing_done else when (done?.summary?.state) {
            // Covers both no Completed phase and a Completed with no summary state; only the
            // second yields a string.
            null -> if (done != null) R.string.pairing_done else null
            CommissioningState.Commissioned -> R.string.pairing_done_installed
            else -> R.string.pairing_done_first_reading
        }
        val status = if (doneRes != null) StringResources.stringResource(doneRes, arrayOf(), composer)
            else if (message != null) StringResources.stringResource(message.messageRes, message.args.toTypedArray(), composer) else ""
        PairingEyebrowContent(pairing, title, status, R.drawable.caldevik_leaf, caption).invoke(ColumnScopes.INSTANCE, composer, 0)
        linked?.report?.error?.message()?.let { ScreenSupport.text(it.messageRes, it.args.toTypedArray(), composer) }
        // Refused Bluetooth access: the prompt's choice asks again, or opens the app's settings once the system no longer asks.
        if (holder.launcher != null && (state.status as? PairingPhase.Failed)?.error == PermissionsRequired) {
            val prompt = PermissionPrompt(PermissionPromptAction.Rescan, R.string.pairing_allow_bluetooth_title)
            ScreenSupport.button(StringResources.stringResource(prompt.label, arrayOf(), composer),
                GoogleSignInAction(prompt, holder.launcher, holder.permissions, controller, null, context, holder.refused, 1), composer)
        }
        for (device in state.devices) ScreenSupport.text(R.string.pairing_found_device, arrayOf(device.name), composer)
        ScreenSupport.text(R.string.pairing_wifi_ssid, arrayOf(), composer)
        BasicText2.render(state.info.ssid, PropertyUpdater(controller, 5), null, true, null, null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 4)
        ScreenSupport.text(R.string.pairing_wifi_password, arrayOf(), composer)
        BasicText2.render(state.info.password, PropertyUpdater(controller, 6), null, true, null, null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 4)
        // Read after the holder's slot and created only when empty, so the home or organisation
        // choice starts as Home and survives a holder replacement.
        var mode = composer.rememberedValue()
        if (mode === ComposerEmptyMarker.EMPTY) {
            mode = StateFactory.mutableStateOf(PairingDestination.Home.name)
            composer.updateRememberedValue(mode)
        }
        val toggle = mode as FloatState<*>
        // Commercial only when the stored name is Organisation's; any other value pairs for the
        // home.
        val commercial = toggle.value == PairingDestination.Organisation.name
        val availability = StateFactory.collectAsState(repository.sessionCache.stateFlow.availability, composer)
        val destination = StateFactory.collectAsState(holder.destination.getUiState(), composer)
        PairingScreenContent(repository, PairingDestination.valueOf(toggle.value as String), toggle, holder.content, !state.status.isRestricted(), availability, destination)
            .invoke(ColumnScopes.INSTANCE, composer, 0)
        // The sensor that pair takes (the linked one, a re-entry's, else the first found). A cancel leaves canPair as the
        // pairing's start set it (false), but returns to Idle or Reenter, whose device startPairing takes; a failure (another
        // sensor than the code's ...) too, where the card offers pairing again or searching again, and the search it starts.
        val device = state.activeDevice() ?: (state.status as? PairingPhase.Reenter)?.device ?: state.devices.firstOrNull()
        // Hidden in Awaiting, Linked and Completed unless canPair is set; a Failed status with no
        // sensor found, such as NoDeviceFound, shows none either.
        if (device != null && (pairing || state.canPair || state.status == PairingPhase.Idle || state.status is PairingPhase.Reenter
                || state.status is PairingPhase.Failed || state.status == PairingPhase.Searching)) {
            PairingEyebrowContent(device.name, R.drawable.caldevik_leaf, pairing, Callable2 {
                // A commercial pairing claims the sensor for the room picked (none while the pick is incomplete: its rules then say what is missing).
                controller.startPairing(if (commercial) holder.destination.state.value.let { (it as CommercialDestinationState).toSelectionRequest() } else null, commercial)
            }, if (pairing) null else Callable2 { controller.startScan() }).invoke(ColumnScopes.INSTANCE, composer, 0)
        }
        // Cancelling is offered only while a phase holds the link.
        if (pairing) ScreenSupport.button(StringResources.stringResource(R.string.pairing_cancel, arrayOf(), composer), { controller.cancelPairing() }, composer)
        composer.endGroup(false)
    }
}
