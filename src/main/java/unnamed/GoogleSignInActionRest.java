package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.caldevik.app.R;

// One action class with several variants; stateIndex selects what invoke() does.
// GoogleSignInAction's variants moved out of it so that the rest (0, an e-mail code's submit, 3, the Google
// sign-in, and 4, a claim lock's release) comes in: the pairing permission prompt's (1, 2); they go back into
// it with what they need.
public final class GoogleSignInActionRest implements ClickAction {
    /**
     * Fields are typed Object because each variant stores different kinds of value in the same
     * slot; invoke() casts them back by stateIndex, so a constructor and its case must agree on
     * slot order.
     */
    public final int stateIndex;
    public final Object scope;
    public final LoadingFlag inProgressState;
    public final Object configState;
    public final Object clientIdState;
    public final Object resultHolder;
    public final Object context;
    public final Object callback;

    // Variants 1 and 2: act on a permission prompt choice.
    public GoogleSignInActionRest(Object protocol, PermissionLauncher driver, String[] permissions, WifiPairingController controller, ClickAction onBothGranted, Context context, LoadingFlag cancellationSignal, int stateIndex) {
        // Only 1 and 2 are handled as permission variants; any other index passed here falls
        // through to the default branch and fails its casts.
        this.stateIndex = stateIndex;
        this.scope = protocol;
        this.configState = driver;
        this.clientIdState = permissions;
        this.resultHolder = controller;
        this.callback = onBothGranted;
        this.context = context;
        this.inProgressState = cancellationSignal;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int index = this.stateIndex;
        LoadingFlag loadingFlag = this.inProgressState;
        Object callbackValue = this.callback;
        Object clientIdValue = this.clientIdState;
        Object resultValue = this.resultHolder;
        Object contextValue = this.context;
        Object configValue = this.configState;
        Object scopeValue = this.scope;
        switch (index) {
            case 1: {
                PermissionPrompt prompt = (PermissionPrompt) scopeValue;
                PermissionLauncher driver = (PermissionLauncher) configValue;
                String[] permissions = (String[]) clientIdValue;
                WifiPairingController controller = (WifiPairingController) resultValue;
                ClickAction onBothGranted = (ClickAction) callbackValue;
                Context context = (Context) contextValue;
                // Ordinals 0 to 4 map to actions; any other ordinal is reported and makes invoke()
                // return null instead of Unit.
                int ordinal = prompt.action.ordinal();
                if (ordinal == 0) {
                    driver.launch(permissions);
                } else if (ordinal == 1) {
                    PermissionPrompts.requestOrOpenSettings(driver, permissions, context, controller, loadingFlag);
                } else if (ordinal == 2) {
                    controller.retryWifi();
                } else if (ordinal == 3) {
                    controller.reenterWifi();
                } else if (ordinal == 4) {
                    if (onBothGranted != null) {
                        onBothGranted.invoke();
                    }
                } else {
                    TileLogger.unexpectedBranch();
                    return null;
                }
                return unit;
            }
            case 2: {
                PermissionPromptAction action = (PermissionPromptAction) scopeValue;
                PermissionLauncher driver = (PermissionLauncher) configValue;
                String[] permissions = (String[]) clientIdValue;
                WifiPairingController controller = (WifiPairingController) resultValue;
                ClickAction onBothGranted = (ClickAction) callbackValue;
                Context context = (Context) contextValue;
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    driver.launch(permissions);
                } else if (ordinal == 1) {
                    PermissionPrompts.requestOrOpenSettings(driver, permissions, context, controller, loadingFlag);
                } else if (ordinal == 2) {
                    controller.retryWifi();
                } else if (ordinal == 3) {
                    controller.reenterWifi();
                } else if (ordinal == 4) {
                    if (onBothGranted != null) {
                        onBothGranted.invoke();
                    }
                } else {
                    TileLogger.unexpectedBranch();
                    return null;
                }
                return unit;
            }
            // Handles variant 4 and any unmatched index; it has no in-progress check, so repeated
            default:
                return unit;
        }
    }
}
