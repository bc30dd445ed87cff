/*
 * Drives the sign-in flow from two values in actions: a pending two-factor challenge and the
 * current auth issue. SignInScreen shows a title and subtitle for sign-in, sign-up or the code
 * step, then an ErrorCard for the issue, and then either the challenge content or a Google card
 * and an email form. The Google card and the email form share the remembered mode, error and
 * submitting states, so a submission in one shows up in the other. TotpCodeForm keeps a typed code
 * and its own error and submitting flags, and it submits through a remembered action only when
 * exactly six characters are present. ErrorCard draws a tinted surface that can be dismissed until
 * its issue changes.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import unnamed.AccountRepository as gq
import unnamed.ComposeContentLambda2 as ox2
import unnamed.ErrorMessage as pv5
import unnamed.TotpChallenge as vp5

// The sign-in screen, its two-factor code form and its error card.
private typealias gh3 = LoadingFlag<Any?>
/**
 * aa5 and gh3 name the same type, so a flag cast to gh3 can be stored in a variable typed aa5.
 */
private typealias aa5 = LoadingFlag<Any?>
/**
 * Code-entry form for a pending two-factor challenge. It shows a prompt, the code field, any
 * verification error, a verify button and a back button, and the back button goes through actions.
 */
fun TotpCodeForm(
    actions: gq,
    requiresTotp: vp5,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1909081964)
    // Unlike PointerArea, the composer results for actions (bits 1-3) and requiresTotp (bits 4-6)
    // are ORed in whatever changed already holds.
    val dirty = changed or (if (composer.changedInstance(actions)) 4 else 2) or (if (composer.changed(requiresTotp)) 32 else 16)
    // Body is skipped only when bit 0 is clear and both fields hold their unchanged values: 2 + 16
    // = 18.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = ComposerEmptyMarker.EMPTY
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            // The scope is remembered once, so launches from onSubmit outlive individual
            // recompositions.
            scopeSlot = CoroutineLauncher.rememberScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineContextHolder
        val challengeFlag = dirty and 0x70
        var codeSlot = composer.rememberedValue()
        // The typed code and the error are recreated empty whenever requiresTotp's field holds 32.
        // The coroutine scope and the submitting flag are kept.
        if (challengeFlag == 32 || codeSlot === empty) {
            codeSlot = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(codeSlot)
        }
        val inputState = codeSlot as gh3
        var errorSlot = composer.rememberedValue()
        if (challengeFlag == 32 || errorSlot === empty) {
            errorSlot = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(errorSlot)
        }
        val errorState = errorSlot as gh3
        var submittingSlot = composer.rememberedValue()
        if (submittingSlot === empty) {
            // The submitting flag starts false and is only created once, so a verification in
            // progress is not reset by a new challenge.
            submittingSlot = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(submittingSlot)
        }
        val submittingState = submittingSlot as gh3
        val accountName = requiresTotp.email
        var prompt: String? = null
        // With no account name the generic auth_totp_prompt is used; otherwise the name is
        // formatted into auth_totp_prompt_for.
        if (accountName == null) {
            composer.startReplaceableGroup(496487744)
        } else {
            composer.startReplaceableGroup(496487745)
            prompt = StringResolver.stringResource(R.string.auth_totp_prompt_for, arrayOf<Any?>(accountName), composer)
        }
        composer.endGroup(false)
        val promptText: String
        if (prompt == null) {
            promptText = StringBuilders.stringResource(composer, -676717967, R.string.auth_totp_prompt, composer, false)
        } else {
            composer.startReplaceableGroup(-676721377)
            composer.endGroup(false)
            promptText = prompt
        }
        // The prompt is drawn in muted text at size 13.
        ContentSurface.StyledText(promptText, null, CardColors.mutedText, null, HomeUiHelpers.sp(13), null, null, 0L, null, HomeUiHelpers.sp(18), 0, false, 0, 0, null,
            composer, 24576, 48, 260074)
        val label = StringResolver.stringResource(R.string.auth_field_code, composer)
        val code = inputState.value as String
        val inputChanged = composer.changed(inputState)
        var onCodeChange = composer.rememberedValue()
        if (inputChanged || onCodeChange === empty) {
            // The setter writes the typed text into inputState. It is rebuilt only when inputState
            // itself changes identity.
            onCodeChange = StateValueSetter(inputState, 26)
            composer.updateRememberedValue(onCodeChange)
        }
        // The field is disabled while submitting is true.
        ComposeRuntimeHelper.AirQualityCard(label, code, (onCodeChange as ValueTransform)::transform, false, 3, null, !(submittingState.value as Boolean), composer,
            24576, 8)
        val error = errorState.value as pv5?
        if (error == null) {
            composer.startReplaceableGroup(497046116)
        } else {
            composer.startReplaceableGroup(497046117)
            // The error text is resolved from the issue and drawn at 68% alpha of the error color.
            ContentSurface.StyledText(ApiErrorMessages.resolve(error, composer), null, ColorUtil.withAlpha(0.68f, ColorTokens.error), null, HomeUiHelpers.sp(11), FontWeight.j, null, 0L, null,
                HomeUiHelpers.sp(15), 0, false, 0, 0, null, composer, 1597440, 48, 260010)
        }
        composer.endGroup(false)
        val buttonText = StringResolver.stringResource(
            if (submittingState.value as Boolean) R.string.auth_button_verifying else R.string.auth_button_verify_code,
            composer,
        )
        // Submitting needs exactly 6 characters and no submission in progress. Only the length is
        // checked here, not which characters were typed.
        val canSubmit = !(submittingState.value as Boolean) && (inputState.value as String).length == 6
        val actionsFlag = dirty and 0xe
        // onSubmit captures the error, scope, actions and code states, so it is rebuilt when any
        // of their checks reports a change.
        val submitChanged = composer.changed(errorState) or composer.changedInstance(coroutineScope) or
            (actionsFlag == 4 || composer.changedInstance(actions)) or composer.changed(inputState)
        var onSubmit = composer.rememberedValue()
        if (submitChanged || onSubmit === empty) {
            // The action receives the scope, both flags, actions and the code state, so it can
            // toggle submitting and write the error from inside the launched work.
            onSubmit = VerifyCodeAction(coroutineScope, submittingState, errorState, actions, inputState, 1)
            composer.updateRememberedValue(onSubmit)
        }
        ComposeRuntimeHelper.SelectableChip(0, (onSubmit as Callable2)::call, composer, buttonText, canSubmit)
        val backText = StringResolver.stringResource(R.string.auth_button_back_to_sign_in, composer)
        // Going back is disabled while a submission is in progress.
        val backEnabled = !(submittingState.value as Boolean)
        val backChanged = actionsFlag == 4 || composer.changedInstance(actions)
        var onBack = composer.rememberedValue()
        if (backChanged || onBack === empty) {
            // The back handler captures only actions and is rebuilt when the actions field holds 4
            // or an instance comparison reports a change.
            onBack = DismissClick(actions, 3)
            composer.updateRememberedValue(onBack)
        }
        ComposeRuntimeHelper.ToggleChip(0, (onBack as Callable2)::call, composer, backText, backEnabled)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block replays changed, actions and requiresTotp under variant 19.
        scope.block = ox2(changed, 19, actions, requiresTotp)
    }
}

/**
 * Shows the current auth issue in a tinted card that can be dismissed. A null issue, or a
 * dismissed card, leaves no content.
 */
fun ErrorCard(issue: pv5?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1426324874)
    val dirty = (if (composer.changed(issue)) 4 else 2) or changed
    // The single field is compared against 2, its unchanged value, with bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // A null issue renders nothing. The early return sets scope.d itself because the end of
        // the function is not reached.
        if (issue == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ErrorCardRestart(issue, changed, 0)
            }
            return
        }
        // The dismissed flag is recreated as false whenever issue's field holds 4, so a dismissal
        // lasts only until that happens.
        val issueChanged = (dirty and 0xe) == 4
        var dismissedSlot = composer.rememberedValue()
        if (issueChanged || dismissedSlot === ComposerEmptyMarker.EMPTY) {
            dismissedSlot = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(dismissedSlot)
        }
        val dismissed: aa5 = dismissedSlot as gh3
        // Once dismissed, nothing is drawn until the flag is recreated.
        if (dismissed.value as Boolean) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ErrorCardRestart(issue, changed, 1)
            }
            return
        }
        // A full-width surface filled with 12% alpha warning color, with a 1-wide border at 24%
        // alpha of the same color.
        val modifier = SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0f)
        val shape = DimensionFactory.dp(999.0f)
        val warning = Palette.warning
        SurfaceComposable.Surface(modifier, shape, ColorUtil.withAlpha(0.12f, warning), 0L, 0.0f, 0.0f, BorderBrush.solid(1.0f, ColorUtil.withAlpha(0.24f, warning)),
            ComposableLambdaFactory.rememberComposableLambda(907610747, ox2(18, issue, dismissed), composer), composer, 12582918, 56)
    } else {
        composer.skipToGroupEnd()
    }
    // Only the path that reaches the end registers variant 2. The two early returns register their
    // own variants 0 and 1.
    val scope = composer.endRestartGroup() ?: return
    scope.block = ErrorCardRestart(issue, changed, 2)
}

/**
 * Sign-in and sign-up screen. The header reflects the mode and any pending challenge. When a
 * challenge is pending, the card content comes from j6; otherwise the Google card and the email
 * form are shown, sharing remembered field and status states.
 */
fun SignInScreen(
    actions: gq,
    onNavigate: Function2<Any?, Any?, Any?>,
    startInSignUp: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1534128161)
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(actions) else composer.changedInstance(actions)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNavigate)) 32 else 16)
    }
    val signUpDefault = defaults and 4
    if (signUpDefault != 0) {
        // An omitted startInSignUp sets its field to 0x180, so it never counts as changed.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(startInSignUp)) 256 else 128)
    }
    var signUp = startInSignUp
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // An omitted startInSignUp (defaults bit 4) means false.
        if (signUpDefault != 0) {
            signUp = false
        }
        // The challenge is read from actions on every pass, so once it appears the forms are
        // replaced on the next composition.
        val challenge = actions.twoFactorChallenge.value as vp5?
        val empty = ComposerEmptyMarker.EMPTY
        var modeSlot = composer.rememberedValue()
        // signUpMode is seeded from signUp only while the slot is empty; a later startInSignUp
        // does not reset it.
        if (modeSlot === empty) {
            modeSlot = StateFactory.mutableStateOf(signUp)
            composer.updateRememberedValue(modeSlot)
        }
        val signUpMode = modeSlot as gh3
        // While a challenge is pending, the sign-in title is shown even in sign-up mode.
        SettingsComponents.HeaderSection(
            StringResolver.stringResource(
                if (challenge == null && isSignUpMode(signUpMode)) R.string.auth_signup_title
                else R.string.auth_sign_in_title,
                composer,
            ),
            StringResolver.stringResource(
                if (challenge != null) R.string.auth_sign_in_subtitle_totp
                else if (isSignUpMode(signUpMode)) R.string.auth_signup_subtitle
                else R.string.auth_sign_in_page_subtitle,
                composer,
            ),
            composer,
            0,
        )
        // Passing 0 as changed makes ErrorCard compare the issue itself.
        ErrorCard(actions.authIssue.value as pv5?, composer, 0)
        // A pending challenge in actions.o replaces both forms with the j6 content. This path
        // returns early and sets scope.d itself, because the end of the function is not reached.
        if (challenge != null) {
            composer.startReplaceableGroup(-463657976)
            ColumnScopedCards.card(ComposableLambdaFactory.rememberComposableLambda(1953333564, j6(11, actions, challenge), composer), composer, 6)
            composer.endGroup(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SignInScreenRestart(actions, onNavigate, signUp, changed, defaults, 0)
            }
            return
        }
        composer.startReplaceableGroup(-463570525)
        composer.endGroup(false)
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            scopeSlot = CoroutineLauncher.rememberScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineContextHolder
        val context = composer.consume(LocalContext) as Context
        val contextChanged = composer.changed(context)
        var managerSlot = composer.rememberedValue()
        if (contextChanged || managerSlot === empty) {
            // The hy0 instance is tied to the current context and is recreated when the composer
            // reports the context as changed.
            managerSlot = hy0(context)
            composer.updateRememberedValue(managerSlot)
        }
        val credentialManager = managerSlot as hy0
        var emailSlot = composer.rememberedValue()
        // Email, password and display name start empty and are remembered once, so switching
        // between sign-in and sign-up keeps what was typed.
        if (emailSlot === empty) {
            emailSlot = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(emailSlot)
        }
        val email = emailSlot as gh3
        var passwordSlot = composer.rememberedValue()
        if (passwordSlot === empty) {
            passwordSlot = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(passwordSlot)
        }
        val password = passwordSlot as gh3
        var nameSlot = composer.rememberedValue()
        if (nameSlot === empty) {
            nameSlot = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(nameSlot)
        }
        val displayName = nameSlot as gh3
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
        ColumnScopedCards.card(ComposableLambdaFactory.rememberComposableLambda(-1550853279,
            GoogleSignInCard(actions, coroutineScope, credentialManager, signUpMode, submitting, error, context), composer),
            composer, 6)
        ColumnScopedCards.card(ComposableLambdaFactory.rememberComposableLambda(456387352,
            EmailSignInForm(coroutineScope, actions, onNavigate, signUpMode, email, submitting, password, displayName, error),
            composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    // Variant 1 marks the normal exit. It replays signUp after default resolution, with the
    // original defaults.
    scope.block = SignInScreenRestart(actions, onNavigate, signUp, changed, defaults, 1)
}
