/*
 * Holds the sign-in screen's composable pieces and their callbacks. EmailSignInForm and
 * GoogleSignInCard read shared remembered flags (mode, submitting, error) and launch work on the
 * screen's coroutine scope. GoogleSignInFlow and VerifyCodeAction run that work and write the
 * outcome back into the same flags, which recomposes the form. The form sets submitting before it
 * launches, and those two flows clear it when they finish. The restart classes call their
 * composable again with the arguments they captured.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

// The sign-in screen's form lambdas, actions and restart blocks, under the short names that
// FloatChecksSignIn.kt gives them.

/**
 * SignInScreen's email form: in sign-up mode a name field, then the email and password fields and
 * the form's message; the button that signs in or creates the account (DeviceLifecycleCoroutine.signIn,
 * with the form disabled meanwhile), the switch between the two modes and, signing in, the
 * forgotten-password link (the Forgot route).
 */
class EmailSignInForm(
    private val scope: CoroutineContextHolder,
    private val actions: AccountRepository,
    private val onNavigate: Function2<Any?, Any?, Any?>,
    private val signUpMode: LoadingFlag<Any?>,
    private val email: LoadingFlag<Any?>,
    private val submitting: LoadingFlag<Any?>,
    private val password: LoadingFlag<Any?>,
    private val displayName: LoadingFlag<Any?>,
    private val error: LoadingFlag<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // When shouldExecute says this pass can be skipped, skipToGroupEnd keeps the previous
        // output and nothing below runs.
        if (!composer.shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Mode and idleness are read once so every branch of this pass agrees; idle is false while
        // a request runs, which disables the fields and buttons.
        val signUp = isSignUpMode(signUpMode)
        val idle = !(submitting.value as Boolean)
        // The two modes use different group keys, so switching mode replaces the group instead of
        // reusing the name field's slot.
        composer.startReplaceableGroup(if (signUp) -1550853278 else -1550853277)
        if (signUp) {
            field(R.string.auth_field_name, displayName, false, idle, composer)
        }
        composer.endGroup(false)
        field(R.string.auth_field_email, email, false, idle, composer)
        field(R.string.auth_field_password, password, true, idle, composer)
        // A null error shows nothing; any ErrorMessage is resolved to text inside its own group,
        // keyed by whether there is one.
        val message = error.value as ErrorMessage?
        composer.startReplaceableGroup(if (message == null) -1550853276 else -1550853275)
        if (message != null) ScreenSupport.text(ApiErrorMessages.resolve(message, composer), composer)
        composer.endGroup(false)
        // The resources are taken during composition and passed to the coroutine, which runs
        // outside composition and cannot read LocalContext.
        val resources = (composer.consume(LocalContext) as Context).resources
        // Submitting wins over mode: while a request runs, the label is the submitting text even
        // in sign-up mode.
        val submitLabel = when {
            !idle -> R.string.auth_button_submitting
            signUp -> R.string.auth_button_create_account
            else -> R.string.auth_button_sign_in
        }
        ComposeRuntimeHelper.SelectableChip(0, {
            // submitting is set and the old error cleared before the launch, so the form disables
            // and the message disappears at once rather than when the coroutine starts.
            submitting.value = true
            error.value = null
            scope.launch { DeviceLifecycleCoroutine(actions, resources).signIn(email, password, displayName, signUpMode, error, submitting) }
        }, composer, StringResolver.stringResource(submitLabel, composer), idle)
        ComposeRuntimeHelper.ToggleChip(0, {
            // Flips the mode captured for this pass and clears the error, so a message from the
            // other mode does not carry over.
            signUpMode.value = !signUp
            error.value = null
        }, composer, StringResolver.stringResource(if (signUp) R.string.auth_button_have_account else R.string.auth_button_need_account, composer), idle)
        composer.startReplaceableGroup(if (signUp) -1550853274 else -1550853273)
        // The forgotten-password link shows only in sign-in mode and navigates to Forgot with no
        // argument.
        if (!signUp) {
            ComposeRuntimeHelper.ToggleChip(0, { onNavigate.invoke(SettingsRoute.Forgot, null) }, composer,
                StringResolver.stringResource(R.string.auth_button_forgot_password, composer), idle)
        }
        composer.endGroup(false)
        return Unit
    }

    /**
     * Draws one text field bound to state, where each typed text replaces the value. The value is
     * cast to a non-null String, so a state holding null or another type throws here.
     */
    private fun field(label: Int, state: LoadingFlag<Any?>, secret: Boolean, enabled: Boolean, composer: Composer) {
        ComposeRuntimeHelper.AirQualityCard(StringResolver.stringResource(label, composer), state.value as String,
            { text -> state.value = text; Unit }, secret, if (secret) 7 else 6, null, enabled, composer, 0, 8)
    }
}

/**
 * SignInScreen's Google card: its button is the Google sign-in (GoogleSignInAction 3: the
 * app's web client id, the hosting activity, then GoogleSignInFlow); a failure is the form's message.
 */
class GoogleSignInCard(
    private val actions: AccountRepository,
    private val scope: CoroutineContextHolder,
    private val credentialManager: hy0,
    private val signUpMode: LoadingFlag<Any?>,
    private val submitting: LoadingFlag<Any?>,
    private val error: LoadingFlag<Any?>,
    private val context: Context,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (!composer.shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The label follows the mode, and the button is enabled only while no request runs; the
        // click action gets every flag so it can set and clear them itself.
        val label = if (isSignUpMode(signUpMode)) R.string.auth_button_google_sign_up else R.string.auth_button_google
        ComposeRuntimeHelper.SelectableChip(0, GoogleSignInAction(actions, scope, credentialManager, submitting, error, signUpMode, context), composer,
            StringResolver.stringResource(label, composer), !(submitting.value as Boolean))
        return Unit
    }
}

/**
 * The Google sign-in that GoogleSignInAction 3 launches from the activity: the credential manager's ID token
 * of the device's Google account for the app's web client id, exchanged at the backend in the form's mode
 * (AccountRepository.signInWithProvider); a failure, such as no Google account, is the form's message.
 */
class GoogleSignInFlow(
    private val signUpMode: LoadingFlag<Any?>,
    private val credentialManager: hy0,
    private val activity: android.app.Activity,
    private val clientId: String,
    private val actions: AccountRepository,
    private val error: LoadingFlag<Any?>,
    private val submitting: LoadingFlag<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    /**
     * Fetches the ID token first, then exchanges it; the mode is read at exchange time, after the
     * token request returns.
     */
    override suspend fun invoke(scope: Any?): Any? {
        try {
            actions.signInWithProvider(credentialManager.getGoogleIdToken(activity, clientId), if (isSignUpMode(signUpMode)) AuthMode.SignUp else AuthMode.SignIn)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally instead of showing a
            // sign-in error.
            if (e is CancellationException) throw e
            error.value = ApiErrorMessages.toErrorMessage(R.string.auth_err_google_sign_in, e)
        } finally {
            // In finally, so submitting clears after success, failure and cancellation alike,
            // which re-enables the form.
            submitting.value = false
        }
        return Unit
    }
}

/**
 * The account pages' card content, ComposableBlock: kind 11 SignInScreen's two-factor card, 12 the devices list's
 * rows, 13 the settings' support and privacy section, 14 SignOutScreen's sign-out card.
 */
typealias j6 = ComposableBlock

/** The code form's verify button: sends the typed code (verifyTwoFactor); a refused code is the form's error. */
class VerifyCodeAction(
    private val scope: CoroutineContextHolder,
    private val submitting: LoadingFlag<Any?>,
    private val error: LoadingFlag<Any?>,
    private val actions: AccountRepository,
    private val code: LoadingFlag<Any?>,
    @JvmField val kind: Int,
) : ClickAction {
    /**
     * Launches on the screen's scope and trims the code, so " 123456 " is sent as 123456. Any
     * failure becomes the code-rejected message, and submitting is cleared after either outcome.
     */
    override fun call(): Any? = scope.launch {
        submitting.value = true
        error.value = null
        runCatching { actions.verifyTwoFactor((code.value as String).trim()) }
            .onFailure { error.value = ApiErrorMessages.toErrorMessage(R.string.auth_err_code_rejected, it) }
        submitting.value = false
    }
}

/** Kind 3, the code form's back button: gives up the waiting challenge, so the sign-in form shows again; kind 4 dismisses the devices' clean-up notice. */
class DismissClick(private val actions: AccountRepository, @JvmField val kind: Int) : ClickAction {
    override fun call(): Any? {
        // Kind 4 clears k; every other kind, kind 3 included, clears twoFactorChallenge.
        if (kind == 4) actions.k.value = null else actions.twoFactorChallenge.value = null
        return Unit
    }
}

/** A text field's change handler: the typed text becomes the state's value. */
class StateValueSetter(private val state: LoadingFlag<Any?>, @JvmField val kind: Int) : AuthProvider {
    override fun transform(obj: Any?): Any? {
        // Stores the argument unchanged with no cast, so the state takes whatever the field
        // reports.
        state.value = obj
        return Unit
    }
}

/** The error card's dismiss: sets its dismissed flag. */
class LoadingFlagAction(private val flag: LoadingFlag<Any?>, @JvmField val kind: Int) : ClickAction {
    override fun call(): Any? {
        // Only ever sets true; nothing in this class resets the flag.
        flag.value = true
        return Unit
    }
}

/** ErrorCard's restart block. */
class ErrorCardRestart(private val issue: ErrorMessage?, private val changed: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Calls ErrorCard again with the same issue and the adjusted changed flags.
        ErrorCard(issue, composer as Composer, MaskUtil.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** SignInScreen's restart block. */
class SignInScreenRestart(
    private val actions: AccountRepository,
    private val onNavigate: Function2<Any?, Any?, Any?>,
    private val startInSignUp: Boolean,
    private val changed: Int,
    private val defaults: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SignInScreen(actions, onNavigate, startInSignUp, composer as Composer, MaskUtil.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** The restart blocks of the account pages: kind 18 ForgotPasswordScreen, 19 SignOutScreen. */
class PageRestart(private val changed: Int, @JvmField val kind: Int, private val first: Any?, private val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val again = MaskUtil.updateChangedFlags(changed or 1)
        // Any kind other than 18 takes the SignOutScreen branch, and the casts of first and second
        // then fail if the arguments were captured for the other screen.
        if (kind == 18) {
            ForgotPasswordScreen(first as AccountRepository, second as Function2<Any?, Any?, Any?>, composer as Composer, again)
        } else {
            SignOutScreen(first as AuthStatus, second as AccountRepository, composer as Composer, again)
        }
        return Unit
    }
}

/** The restart blocks of TitledPage (kind 0) and CleanupNotice (kind 1). */
class SectionRestart(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val again = MaskUtil.updateChangedFlags(changed or 1)
        // Kind 1 draws CleanupNotice; every other kind draws TitledPage, casting the three
        // captured arguments to its parameter types.
        if (kind == 1) {
            CleanupNotice(first as DeviceCleanupNotice, second as AccountRepository, third as Function2<Any?, Any?, Any?>, composer as Composer, again)
        } else {
            TitledPage(first as String, second as String, third as MemoizedLambda, composer as Composer, again)
        }
        return Unit
    }
}
