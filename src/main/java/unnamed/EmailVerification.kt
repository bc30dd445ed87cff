package unnamed

import com.caldevik.app.R
import kotlin.Suppress
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * The sign-in screen's e-mail verification, joined to its unverified notice as the app shell's
 * verification banner (ShellScreen, out) gives it: the banner's title, detail and action
 * (NavigationScreensKt.verifyEmailBanner), whose action (StateSetter 12) opens the code form: the code
 * field, the code's check (GoogleSignInAction 0, which runs ViewModelSuspendAction 1 and so
 * AccountRepository.verifyCode) and a new code (AccountRepository.resendVerification). It shows while a
 * sign-in waits on an unverified address; once the address is verified, a line says so.
 */
fun VerifyEmailSection(actions: AccountRepository, composer: Composer, changed: Int) {
    composer.startRestartGroup(-519520602)
    if (composer.shouldExecute(changed and 1, true)) {
        val email = actions.unverifiedEmail.value
        composer.startReplaceableGroup(if (email.isBlank()) -519520601 else -519520600)
        if (email.isNotBlank()) {
            val empty = ComposerEmptyMarker.EMPTY
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === empty) {
                scopeSlot = l73.w(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as CoroutineContextHolder
            val open = remembered(composer, false)
            val code = remembered(composer, "")
            val error = remembered(composer, null)
            val loading = remembered(composer, false)
            val sent = remembered(composer, false)
            if (actions.isUnverified.value) {
                composer.startReplaceableGroup(-519520599)
                NavigationScreensKt.verifyEmailBanner(StringResolver.stringResource(R.string.shell_verify_email_title, composer),
                    StringResolver.stringResource(R.string.shell_verify_email_detail, composer),
                    StringResolver.stringResource(R.string.shell_verify_email_action, composer), StateSetter(open, 12), composer, 3072)
                composer.startReplaceableGroup(if (open.value as Boolean) -519520598 else -519520597)
                if (open.value as Boolean) {
                    val idle = !(loading.value as Boolean)
                    ComposeRuntimeHelper.AirQualityCard(StringResolver.stringResource(R.string.auth_field_code, composer), code.value as String,
                        { text -> code.value = text; Unit }, false, 6, null, idle, composer, 0, 8)
                    val message = error.value as ErrorMessage?
                    composer.startReplaceableGroup(if (message == null) -519520596 else -519520595)
                    if (message != null) ScreenSupport.text(ApiErrorMessages.resolve(message, composer), composer)
                    composer.endGroup(false)
                    composer.startReplaceableGroup(if (sent.value as Boolean) -519520594 else -519520593)
                    if (sent.value as Boolean) ScreenSupport.text(StringResolver.stringResource(R.string.verify_resent, composer), composer)
                    composer.endGroup(false)
                    val verified = ClickAction {
                        open.value = false
                        code.value = ""
                        Unit
                    }
                    ComposeRuntimeHelper.SelectableChip(0, GoogleSignInAction(scope, loading, code, actions.unverifiedEmail, error, actions, verified), composer,
                        StringResolver.stringResource(if (idle) R.string.auth_button_verify_code else R.string.auth_button_verifying, composer), idle)
                    ComposeRuntimeHelper.ToggleChip(0, {
                        error.value = null
                        scope.launch {
                            try {
                                actions.resendVerification(email)
                                sent.value = true
                            } catch (e: Exception) {
                                if (e is CancellationException) throw e
                                error.value = ApiErrorMessages.toErrorMessage(R.string.verify_err_resend, e)
                            }
                        }
                        Unit
                    }, composer, StringResolver.stringResource(R.string.verify_resend, composer), idle)
                }
                composer.endGroup(false)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-519144851)
                ScreenSupport.text(StringResolver.stringResource(R.string.verify_email_verified, composer), composer)
                composer.endGroup(false)
            }
        }
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { next: Any?, _: Any? ->
        VerifyEmailSection(actions, next as Composer, MaskUtil.updateChangedFlags(changed or 1))
        Unit
    }
}

/** A state remembered in the composition, first holding [initial]. */
internal fun remembered(composer: Composer, initial: Any?): FloatState<Any?> {
    var slot = composer.rememberedValue()
    if (slot === ComposerEmptyMarker.EMPTY) {
        slot = a92.y0(initial)
        composer.updateRememberedValue(slot)
    }
    @Suppress("UNCHECKED_CAST")
    return slot as FloatState<Any?>
}

/** Kind 12: the app shell's verification banner's action, which opens the code form (sets its state). */
class StateSetter(private val state: BooleanState<Any?>, @JvmField val kind: Int) : Action {
    override fun perform() {
        state.value = true
    }
}
