/*
 * Draws the code form inside a restart group only when the open flag is true, verification is
 * required and the unverified address is non-blank. Otherwise it draws nothing. A remembered scope
 * and the code, error, loading and sent states feed the code field, the error and resent lines, a
 * verify chip and a resend chip. remembered supplies those states from composition slots.
 * StateSetter writes a shared state when an action fires or a value is handed on.
 */
package unnamed

import com.caldevik.app.R
import kotlin.Suppress
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * The e-mail verification's code form, which the app shell's verification banner (ShellScreen, its action
 * StateSetter 12) opens while a signed-in account's address is not verified: the code field, the code's
 * check (GoogleSignInAction 0, which runs ViewModelSuspendAction 1 and so AccountRepository.verifyCode)
 * and a new code (AccountRepository.resendVerification). Once the code is taken the form closes and the
 * banner goes.
 */
fun VerifyEmailForm(actions: AccountRepository, open: FloatState<Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-519520601)
    // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the earlier
    // output.
    if (composer.shouldExecute(changed and 1, true)) {
        val email = actions.unverifiedEmail.value
        // An address of only spaces counts as blank, so it hides the form even while open is true.
        val shown = open.value == true && actions.verificationRequired.value && email.isNotBlank()
        // The shown and hidden branches use different group keys, so the form's remembered slots
        // belong only to the shown branch.
        composer.startReplaceableGroup(if (shown) -519520598 else -519520597)
        if (shown) {
            val empty = ComposerEmptyMarker.EMPTY
            var scopeSlot = composer.rememberedValue()
            // The scope is created on the first composition only, and later recompositions reuse
            // the one held in the slot.
            if (scopeSlot === empty) {
                scopeSlot = CoroutineLauncher.rememberScope(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as CoroutineContextHolder
            // Slots are read in call order, so these four remembered calls must keep their order
            // on every recomposition.
            val code = remembered(composer, "")
            val error = remembered(composer, null)
            val loading = remembered(composer, false)
            val sent = remembered(composer, false)
            // While loading is true, idle is false: the field and both chips are disabled and the
            // verify label reads as in progress.
            val idle = !(loading.value as Boolean)
            ComposeRuntimeHelper.AirQualityCard(StringResolver.stringResource(R.string.auth_field_code, composer), code.value as String,
                { text -> code.value = text; Unit }, false, 6, null, idle, composer, 0, 8)
            val message = error.value as ErrorMessage?
            composer.startReplaceableGroup(if (message == null) -519520596 else -519520595)
            if (message != null) ScreenSupport.text(ApiErrorMessages.resolve(message, composer), composer)
            composer.endGroup(false)
            // The resent line has its own group, keyed on sent, so its presence doesn't shift the
            // slots that follow.
            composer.startReplaceableGroup(if (sent.value as Boolean) -519520594 else -519520593)
            if (sent.value as Boolean) ScreenSupport.text(StringResolver.stringResource(R.string.verify_resent, composer), composer)
            composer.endGroup(false)
            // Handed to the verify action. It closes the form and empties the code, so a later
            // opening starts blank.
            val verified = ClickAction {
                open.value = false
                code.value = ""
                Unit
            }
            ComposeRuntimeHelper.SelectableChip(0, GoogleSignInAction(scope, loading, code, actions.unverifiedEmail, error, actions, verified), composer,
                StringResolver.stringResource(if (idle) R.string.auth_button_verify_code else R.string.auth_button_verifying, composer), idle)
            ComposeRuntimeHelper.ToggleChip(0, {
                // Clears any earlier error before the resend, so only the new outcome shows.
                error.value = null
                scope.launch {
                    try {
                        actions.resendVerification(email)
                        // Set only after resendVerification returns; a thrown exception leaves
                        // sent unchanged.
                        sent.value = true
                    } catch (e: Exception) {
                        // Cancellation is rethrown so the scope's own cancellation isn't shown as
                        // a resend failure. Any other exception becomes the resend error message.
                        if (e is CancellationException) throw e
                        error.value = ApiErrorMessages.toErrorMessage(R.string.verify_err_resend, e)
                    }
                }
                Unit
            }, composer, StringResolver.stringResource(R.string.verify_resend, composer), idle)
        }
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block composes again with the same arguments and with bit 1 set in the changed
    // flags.
    composer.endRestartGroup()?.block = { next: Any?, _: Any? ->
        VerifyEmailForm(actions, open, next as Composer, MaskUtil.updateChangedFlags(changed or 1))
        Unit
    }
}

/** A state remembered in the composition, first holding [initial]. */
internal fun remembered(composer: Composer, initial: Any?): FloatState<Any?> {
    // Creates the state only the first time this slot is reached. Later calls return the same
    // state and ignore initial.
    var slot = composer.rememberedValue()
    if (slot === ComposerEmptyMarker.EMPTY) {
        slot = StateFactory.mutableStateOf(initial)
        composer.updateRememberedValue(slot)
    }
    @Suppress("UNCHECKED_CAST")
    return slot as FloatState<Any?>
}

/**
 * Kind 12: the app shell's verification banner's action, which opens the code form (sets its state); 13: the
 * shell's update prompt dismissed (Later), which the navigation keeps.
 */
class StateSetter(private val state: BooleanState<Any?>, @JvmField val kind: Int) : Action, ValueTransform {
    @Suppress("UNCHECKED_CAST")
    constructor(state: MutableStateHolder<*>, kind: Int) : this(state as BooleanState<Any?>, kind)

    override fun perform() {
        // Kind 13 expects a PageState in the state and copies it with promptAnswered true; every
        // other kind stores true.
        state.value = if (kind == 13) (state.value as PageState).copy(promptAnswered = true) else true
    }

    /** A value handed on (the particle card's layer chosen, kind 12): the state takes it. */
    override fun transform(value: Any?): Any {
        // Stores the value whatever the kind is, and always returns Unit.
        state.value = value
        return Unit
    }
}
