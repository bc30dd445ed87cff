/*
 * Checks a permission for the calling process by handing its own pid and uid to
 * Context.checkPermission.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

/** Permission checks: 0 when granted, -1 when denied. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
