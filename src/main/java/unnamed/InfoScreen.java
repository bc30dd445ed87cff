/*
 * Draws the info screen inside one replaceable composition group: a title line, the installed
 * package's version name (or a dash when the package manager cannot supply one), and the account
 * name when the repository reports signed-in auth.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.R;

/** About the app: its version, and who is signed in. */
public abstract class InfoScreen {
    public static void render(AccountRepository homeService, Composer composer, int changed) {
        composer.startReplaceableGroup(-1290683562);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ScreenSupport.text(R.string.nav_info_title, new Object[0], composer);
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        ScreenSupport.text(R.string.nav_version, new Object[]{version == null ? "–" : version}, composer);
        AuthStatus auth = homeService.authStatus();
        if (auth instanceof SignedInAuth) {
            ScreenSupport.text(R.string.nav_signed_in_as, new Object[]{((SignedInAuth) auth).account}, composer);
        }
        // Every path reaches this line, so the group opened at the start is always closed.
        composer.endGroup(false);
    }
}
