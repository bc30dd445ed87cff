package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Launches an activity-result contract from the composition's activity; onResult gets whether it was granted. */
public final class ResultLauncher implements PermissionRequester {
    private final Context context;
    private final DeviceScreens contract;
    private final Action1 onResult;

    public ResultLauncher(Context context, DeviceScreens contract, Action1 onResult) {
        this.context = context;
        this.contract = contract;
        this.onResult = onResult;
    }

    /** Asks for permission (one of the contract's), then, once the system answers, reports whether the contract's permissions are all granted. */
    @Override
    public void request(String permission) {
        String[] permissions = contract.permissions();
        if (context instanceof Activity) {
            // The answer comes later, to the activity, which hands it to PermissionLauncher.
            new PermissionLauncher((Activity) context, answered -> {
                onResult.invoke(PermissionPrompts.granted(context, permissions));
                return kotlin.Unit.INSTANCE;
            }).launch(new String[]{permission});
            return;
        }
        boolean granted = true;
        for (String asked : permissions) {
            granted &= context.checkSelfPermission(asked) == PackageManager.PERMISSION_GRANTED;
        }
        onResult.invoke(granted);
    }
}
