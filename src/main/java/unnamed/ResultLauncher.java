package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Launches an activity-result contract from the composition's activity; onResult gets whether it was granted. */
public final class ResultLauncher {
    private final Context context;
    private final DeviceScreens contract;
    private final Action1 onResult;

    public ResultLauncher(Context context, DeviceScreens contract, Action1 onResult) {
        this.context = context;
        this.contract = contract;
        this.onResult = onResult;
    }

    /** Asks for the contract's permissions, then reports whether all are granted. */
    public void launch() {
        String[] permissions = contract.permissions();
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(permissions, contract.kind);
        }
        boolean granted = true;
        for (String permission : permissions) {
            granted &= context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        onResult.invoke(granted);
    }
}
