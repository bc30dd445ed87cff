/*
 * Shows the privacy page in one restartable group. It draws a header with title and subtitle
 * strings, then a removal section whose content is a remembered composable lambda built from
 * onNavigate. The body runs when onNavigate is a different instance or the caller's flags ask for
 * it. Otherwise the group is skipped and the previous output kept.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.caldevik.app.R

// The privacy page.

fun PrivacyScreen(onNavigate: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2116365182)
    // When bits 6 of changed are clear, the composer decides: 4 if onNavigate is a different
    // instance, 2 if not. Otherwise changed is used as given.
    val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onNavigate)) 4 else 2) or changed else changed
    // The body is skipped only when the low two bits are exactly 2.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val context = composer.consume(LocalContext) as Context
        SettingsComponents.HeaderSection(StringResolver.stringResource(R.string.settings_privacy_title, composer), StringResolver.stringResource(R.string.privacy_page_subtitle, composer),
            composer, 0)
        // The terms section (ComposeContentLambda3Rest body 13: terms, privacy policy, legal) stays out: its pages' addresses are valued nowhere.
        ColumnScopedCards.section(StringResolver.stringResource(R.string.privacy_section_removal, composer), ComposableLambdaFactory.rememberComposableLambda(-1289132416, jn(1, onNavigate), composer),
            composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PrivacyScreenRestart(changed, 4, onNavigate)
    }
}
