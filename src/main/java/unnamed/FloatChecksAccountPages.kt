/*
 * Builds two account pages and the header-plus-card frame used by one of them. Each function opens
 * a restart group and folds the caller's changed bits and its own argument comparisons into dirty.
 * The body runs only when some argument may have changed; otherwise it skips to the group's end.
 * On closing, each registers a block that re-calls it with the same arguments.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import com.caldevik.app.R
import unnamed.AccountRepository as gq
import unnamed.AuthStatus as mu
import unnamed.MemoizedLambda as tr0
import unnamed.PasswordResetContent as h05

// The password-reset and sign-out pages and their titled page.

fun ForgotPasswordScreen(actions: gq, onNavigate: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1007155687)
    // Each argument has a three-bit field from bit 1 on: 1-3 for the first, 4-6 for the second.
    // For the first, 2 means compared equal and 4 different; for the second, 16 and 32. Bit 3 (8)
    // picks changedInstance over changed.
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(actions) else composer.changedInstance(actions)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNavigate)) 32 else 16)
    }
    // Skips only when bits 0, 1 and 4 read 0x12, that is both fields equal and bit 0 clear. For
    // example, unchanged actions and onNavigate give 2 | 16 = 18.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        SettingsComponents.HeaderSection(StringResolver.stringResource(R.string.auth_forgot_title, composer), StringResolver.stringResource(R.string.auth_forgot_subtitle, composer), composer,
            0)
        ColumnScopedCards.card(ComposableLambdaFactory.rememberComposableLambda(990430569, h05(actions, onNavigate, 0), composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PageRestart(changed, 18, actions, onNavigate)
    }
}

fun TitledPage(title: String, subtitle: String, content: tr0, composer: Composer, changed: Int) {
    composer.startRestartGroup(883008941)
    val dirty = (if (composer.changed(title)) 4 else 2) or changed or (if (composer.changed(subtitle)) 32 else 16)
    // content is never compared, so its bit 7 comes only from the caller. SignOutScreen passes
    // 384, which sets content's field to 3, so the body skips there once title and subtitle both
    // compare equal (2 and 16, plus 0x80, giving 146).
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // dirty and 0x7e passes title's and subtitle's fields unchanged, since they are also
        // SettingsComponents.HeaderSection's first two arguments.
        SettingsComponents.HeaderSection(title, subtitle, composer, dirty and 0x7e)
        ColumnScopedCards.card(content, composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SectionRestart(title, subtitle, content, changed, 0)
    }
}

fun SignOutScreen(authState: mu, actions: gq, composer: Composer, changed: Int) {
    composer.startRestartGroup(-122835963)
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(authState) else composer.changedInstance(authState)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        // Bit 6 (0x40) plays the same part for actions that bit 3 plays for authState.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(actions) else composer.changedInstance(actions)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        TitledPage(StringResolver.stringResource(R.string.settings_sign_out_title, composer), accountTitle(authState, composer),
            ComposableLambdaFactory.rememberComposableLambda(1538556404, j6(14, authState, actions), composer), composer, 384)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PageRestart(changed, 19, authState, actions)
    }
}
