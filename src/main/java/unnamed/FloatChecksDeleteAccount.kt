/*
 * Builds the account deletion page. It remembers a coroutine scope, a per-context object and five
 * states: password, confirmation text, error, submitting flag and whether the account has a
 * password. An effect keyed on actions fills the last state, and the form card receives every
 * state plus two derived flags. Remembered slots are matched by position, so their order must not
 * change between compositions.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import unnamed.AccountRepository as gq
import unnamed.MutableState as gh3

// The account deletion page.

fun DeleteAccountScreen(actions: gq, composer: Composer, changed: Int) {
    composer.startRestartGroup(1960621009)
    // Bit 8 of changed selects composer.h instead of composer.f for the actions check.
    val dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(actions) else composer.changedInstance(actions)) 4 else 2) or changed
        } else {
            changed
        }
    // Skips only when bit 0 is clear and actions' field reads equal, so that dirty and 3 is 2.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val empty = ComposerEmptyMarker.EMPTY
        // rememberedValue returns ComposerEmptyMarker.EMPTY on the first composition, so each slot
        // is filled once and then reused.
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            scopeSlot = CoroutineLauncher.rememberScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineContextHolder
        val context = composer.consume(LocalContext) as Context
        // A different Context makes the stored object be rebuilt from it; otherwise the stored one
        // is reused.
        val contextChanged = composer.changed(context)
        var managerSlot = composer.rememberedValue()
        if (contextChanged || managerSlot === empty) {
            managerSlot = hy0(context)
            composer.updateRememberedValue(managerSlot)
        }
        val credentialManager = managerSlot as hy0
        var passwordSlot = composer.rememberedValue()
        if (passwordSlot === empty) {
            passwordSlot = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(passwordSlot)
        }
        val password = passwordSlot as gh3
        var confirmationSlot = composer.rememberedValue()
        if (confirmationSlot === empty) {
            confirmationSlot = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(confirmationSlot)
        }
        val confirmation = confirmationSlot as gh3
        var errorSlot = composer.rememberedValue()
        if (errorSlot === empty) {
            errorSlot = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(errorSlot)
        }
        val error = errorSlot as gh3
        var submittingSlot = composer.rememberedValue()
        if (submittingSlot === empty) {
            submittingSlot = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(submittingSlot)
        }
        val submitting = submittingSlot as gh3
        var hasPasswordSlot = composer.rememberedValue()
        if (hasPasswordSlot === empty) {
            hasPasswordSlot = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(hasPasswordSlot)
        }
        val hasPassword = hasPasswordSlot as gh3
        // True when actions' field reads different (4), or when bit 3 asks for an instance
        // comparison and that finds a change. A new effect then replaces the stored one.
        val actionsChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(actions))
        var effectSlot = composer.rememberedValue()
        if (actionsChanged || effectSlot === empty) {
            effectSlot = HasPasswordEffect(actions, hasPassword, null)
            composer.updateRememberedValue(effectSlot)
        }
        CoroutineLauncher.launchEffect(effectSlot as Function2<Any?, Any?, Any?>, composer, actions)
        // hasPassword starts as null, and only an explicit false drops the password requirement.
        // While it is null or true, a password is required.
        val withoutPassword = (hasPassword.value as Boolean?) == false
        // For example, hasPassword false, an empty password, confirmation DELETE and no submission
        // give canDelete true, while a null hasPassword makes the same inputs give false.
        val requiresPassword = !withoutPassword
        // Deletion needs no submission in progress, a non-blank password unless withoutPassword,
        // and confirmation exactly "DELETE", case-sensitive and untrimmed.
        val canDelete = !(submitting.value as Boolean) &&
            (withoutPassword || !(password.value as String).isBlank()) &&
            (confirmation.value as String?) == "DELETE"
        // The subtitle follows the same rule: the password wording unless hasPassword is
        // explicitly false.
        SettingsComponents.HeaderSection(
            StringResolver.stringResource(R.string.privacy_delete_title, composer),
            StringResolver.stringResource(
                if (!withoutPassword) R.string.privacy_delete_page_subtitle_password
                else R.string.privacy_delete_subtitle_confirm,
                composer,
            ),
            composer,
            0,
        )
        ColumnScopedCards.section(StringResolver.stringResource(R.string.privacy_delete_section_before, composer), PageContents.deleteBeforeRow, composer, 48)
        // The form gets the state holders themselves, so it can write them. canDelete and
        // requiresPassword are passed as plain values computed in this run.
        ColumnScopedCards.card(
            ComposableLambdaFactory.rememberComposableLambda(1948779919,
                DeleteAccountForm(actions, coroutineScope, credentialManager, password, submitting, confirmation, error,
                    requiresPassword, canDelete), composer),
            composer,
            6,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = AccountScreenRestart(actions, changed, 7)
    }
}
