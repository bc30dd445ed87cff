/*
 * Chooses the settings screen's account title inside Compose groups. Because of @file:JvmName and
 * @file:JvmMultifileClass, Java code sees accountTitle as a static method of FloatChecks.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import com.caldevik.app.R

// The signed-in account's title.
fun accountTitle(
    authState: AuthStatus,
    composer: Composer,
): String {
    // A SignedInAuth with a null account falls back to settings_signed_in_title, and SignedOut
    // gives settings_signed_out. Any other AuthStatus is passed to noMatchingBranch and thrown.
    if (authState is SignedInAuth) {
        composer.startReplaceableGroup(-1536872040)
        val name = authState.account
        val title: String
        if (name == null) {
            title = StringBuilders.stringResource(composer, -603765257, R.string.settings_signed_in_title, composer, false)
        } else {
            // An empty group is opened and closed here so the name branch also records a group at
            // this spot, as the stringResource branch does under its own key.
            composer.startReplaceableGroup(-603765846)
            composer.endGroup(false)
            title = name
        }
        // Closes the group from 83 on both branches before returning.
        composer.endGroup(false)
        return title
    }
    if (authState != SignedOut) {
        throw FloatUtil.noMatchingBranch(composer, -603767240, false)
    }
    return StringBuilders.stringResource(composer, -603762158, R.string.settings_signed_out, composer, false)
}
