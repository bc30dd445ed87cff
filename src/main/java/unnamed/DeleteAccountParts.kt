/*
 * Builds the account deletion page and restarts the account screens. An effect first asks the
 * repository whether the account has a password and stores the answer in shared state. The form
 * reads that state and the password, confirmation, submitting and error states, draws its fields,
 * and on click launches the deletion coroutine with the same state objects. PageContents holds
 * remembered section lambdas and a dialog forwarder. The restart block re-invokes a screen when
 * its group is recomposed.
 */
package unnamed

import com.caldevik.app.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The account deletion page's effect, form, section content and restart block, under the short
// names that FloatChecksDeleteAccount.kt gives them.

/** DeleteAccountScreen's effect: asks whether the account has a password (AccountRepository.hasPassword); unknown stays null. */
class HasPasswordEffect(
    private val actions: AccountRepository,
    private val hasPassword: MutableState,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            // On a failure other than cancellation, hasPassword keeps whatever it held before, so
            // the form goes on using its earlier answer.
            hasPassword.value = actions.hasPassword()
        } catch (e: Exception) {
            // Cancellation is rethrown, so cancelling the effect's coroutine still ends it.
            if (e is CancellationException) throw e
        }
        return Unit
    }
}

/**
 * DeleteAccountScreen's form: the password field (unless the account has none), the confirmation
 * field, the form's message, and the button that asks for the deletion (PrivacyDeleteContinuation)
 * once canDelete holds.
 */
class DeleteAccountForm(
    private val actions: AccountRepository,
    private val scope: CoroutineContextHolder,
    private val credentialManager: hy0,
    private val password: MutableState,
    private val submitting: MutableState,
    private val confirmation: MutableState,
    private val error: MutableState,
    private val requiresPassword: Boolean,
    private val canDelete: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // shouldExecute gets bit 0 of changed and whether the 0x11 bits differ from 16. For
        // example, 17 gives 1 and true, and 16 gives 0 and false. When it returns false, the body
        // is skipped and the composer keeps its previous output.
        if (!composer.shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The fields are enabled only while submitting is false, so the inputs lock as soon as the
        // click sets it.
        val idle = !(submitting.value as Boolean)
        // Each branch uses its own group key, and the group is opened and closed even when no
        // field is drawn, so the slot layout stays consistent if requiresPassword changes between
        // compositions.
        composer.startReplaceableGroup(if (requiresPassword) -1130553202 else -1130553201)
        if (requiresPassword) field(R.string.auth_field_password, password, true, idle, composer)
        composer.endGroup(false)
        field(R.string.privacy_delete_field_confirm, confirmation, false, idle, composer)
        val message = error.value as ErrorMessage?
        composer.startReplaceableGroup(if (message == null) -1130553200 else -1130553199)
        if (message != null) ScreenSupport.text(ApiErrorMessages.resolve(message, composer), composer)
        composer.endGroup(false)
        // The click marks the form busy and clears the previous error before the deletion
        // coroutine starts. The coroutine gets the same state objects that the form reads.
        ComposeRuntimeHelper.SelectableChip(0, {
            submitting.value = true
            error.value = null
            scope.launch { PrivacyDeleteContinuation(actions, requiresPassword, password, confirmation, credentialManager, error, submitting)(this) }
        }, composer, StringResolver.stringResource(R.string.privacy_button_delete, composer), canDelete)
        return Unit
    }

    /**
     * Draws one text field bound to a string state. Every edit writes straight back into that
     * state, and secret passes 7 instead of 6 as the field's kind argument.
     */
    private fun field(label: Int, state: MutableState, secret: Boolean, enabled: Boolean, composer: Composer) {
        ComposeRuntimeHelper.AirQualityCard(StringResolver.stringResource(label, composer), state.value as String,
            { text -> state.value = text; Unit }, secret, if (secret) 7 else 6, null, enabled, composer, 0, 8)
    }
}

/**
 * Section contents without arguments: deleteBeforeRow, the deletion page's "before you delete" row (ComposeContentSwitch 7); aboutSection, the settings
 * overview's about section (ComposeContentSwitch 5: the app's version, then the footer).
 */
object PageContents {
    @JvmField val deleteBeforeRow = MemoizedLambda(-1593720170, ComposeContentSwitch(7), false)
    @JvmField val aboutSection = MemoizedLambda(-1593720172, ComposeContentSwitch(5), false)

    /** The removed devices' release dialog's title. */
    @JvmField val releaseDialogTitle = MemoizedLambda(-1593720171, { composer: Any?, _: Any? ->
        ScreenSupport.text(StringResolver.stringResource(R.string.device_lifecycle_release_title, composer as Composer), composer)
    }, false)

    /** A dialog (DialogComposables.alertDialog): its dismissal, confirm and dismiss buttons, title and text. */
    @JvmStatic
    fun alertDialog(onDismiss: Callable2, confirm: MemoizedLambda, modifier: Modifier?, dismiss: MemoizedLambda, title: MemoizedLambda, text: MemoizedLambda,
          shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, composer: Composer, changed: Int, defaults: Int) =
        DialogComposables.alertDialog(onDismiss, confirm, modifier, dismiss, null, title, text, containerColor, iconColor, titleColor, textColor, properties,
            composer, changed, defaults)
}

/** The restart blocks of DeviceArchiveScreen (kind 6) and DeleteAccountScreen (kind 7). */
class AccountScreenRestart(private val actions: AccountRepository, private val changed: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Any kind other than 6 restarts DeleteAccountScreen, not only 7.
        if (kind == 6) {
            // changed or 1 sets bit 0 before updateChangedFlags, the same bit that the form's
            // shouldExecute check reads.
            DeviceArchiveScreen(actions, composer as Composer, MaskUtil.updateChangedFlags(changed or 1))
        } else {
            DeleteAccountScreen(actions, composer as Composer, MaskUtil.updateChangedFlags(changed or 1))
        }
        return Unit
    }
}
