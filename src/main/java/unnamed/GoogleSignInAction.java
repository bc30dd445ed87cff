/*
 * One ClickAction type whose call() switches on stateIndex. Four constructors store different
 * objects in the same eight untyped fields, and each branch casts them back, so a field's name
 * fits only some variants. Variants 0 and 3 check the in-progress flag, set it and launch a
 * coroutine. Variants 1 and 2 dispatch on an ordinal from the prompt. Any other index launches a
 * ViewModelSuspendAction with no guard. The constructor used must match the branch that later
 * reads the fields, or the casts in call() fail.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.caldevik.app.R;

// One action class with several variants; stateIndex selects what invoke() does. 1 and 2 are the pairing's
// Bluetooth permission prompt (PermissionPrompt); 3 (the Google sign-in) hands the credential manager (hy0, its SuspendSupplier) to
// GoogleSignInFlow.
public final class GoogleSignInAction implements ClickAction {
    /**
     * Chooses the branch in call(). It is fixed to 0, 3 or 4 by its constructor, or supplied by
     * the caller for the prompt variants.
     */
    public final int stateIndex;
    /**
     * Holds a CoroutineContextHolder in variants 0, 3 and 4. In variant 1 it holds the
     * PermissionPrompt, and in variant 2 the PermissionPromptAction.
     */
    public final Object scope;
    /**
     * In variants 0 and 3 this flag blocks a second launch while one runs. In variants 1 and 2 it
     * carries the cancellation flag given to requestOrOpenSettings. Variant 4 passes it into the
     * launched action.
     */
    public final LoadingFlag inProgressState;
    /**
     * Holds the six-character code flag in variant 0 and the error-message flag in variant 3.
     * Variants 1 and 2 keep the PermissionLauncher here, and variant 4 passes it through.
     */
    public final Object configState;
    /**
     * Holds a flag whose string must be non-blank in variant 0. Variants 1 and 2 keep the
     * permission array here, and variants 3 and 4 pass it through.
     */
    public final Object clientIdState;
    /**
     * Holds the flag cleared to null before the launch in variant 0. Variants 1 and 2 keep the
     * WifiPairingController here, variant 3 the Context and variant 4 the MessageHost.
     */
    public final Object resultHolder;
    /**
     * Holds the AccountRepository in variants 0, 3 and 4, and the Context in variants 1 and 2.
     */
    public final Object context;
    /**
     * Holds a ClickAction in variants 0, 1 and 2. Variant 3 keeps the SuspendSupplier here and
     * variant 4 the Resources.
     */
    public final Object callback;

    // Variant 0: submits a six-character code.
    public GoogleSignInAction(CoroutineContextHolder scope, LoadingFlag inProgressState, LoadingFlag configState, LoadingFlag clientIdState, LoadingFlag resultHolder, AccountRepository context, ClickAction callback) {
        this.stateIndex = 0;
        this.scope = scope;
        this.inProgressState = inProgressState;
        this.configState = configState;
        this.clientIdState = clientIdState;
        this.resultHolder = resultHolder;
        this.context = context;
        this.callback = callback;
    }

    // Variants 1 and 2: act on a permission prompt choice.
    public GoogleSignInAction(Object protocol, PermissionLauncher driver, String[] permissions, WifiPairingController controller, ClickAction onBothGranted, Context context, LoadingFlag cancellationSignal, int stateIndex) {
        // The caller must pass 1 or 2 here. With 1 call() casts scope to PermissionPrompt, and
        // with 2 to PermissionPromptAction.
        this.stateIndex = stateIndex;
        this.scope = protocol;
        this.configState = driver;
        this.clientIdState = permissions;
        this.resultHolder = controller;
        this.callback = onBothGranted;
        this.context = context;
        this.inProgressState = cancellationSignal;
    }

    // Variant 3: starts Google sign-in.
    public GoogleSignInAction(AccountRepository repository, CoroutineContextHolder scope, SuspendSupplier provider, LoadingFlag inProgressState, LoadingFlag configState, LoadingFlag clientIdState, Context context) {
        this.stateIndex = 3;
        // The Context goes into resultHolder and the repository into context; case 3 reads them
        // back in that same crossed order.
        this.resultHolder = context;
        this.scope = scope;
        this.inProgressState = inProgressState;
        this.configState = configState;
        this.clientIdState = clientIdState;
        this.callback = provider;
        this.context = repository;
    }

    // Variant 4: launches a suspend action that uses the app resources.
    public GoogleSignInAction(AccountRepository context, CoroutineContextHolder scope, LoadingFlag inProgressState, LoadingFlag configState, LoadingFlag clientIdState, MessageHost resultHolder, Resources callback) {
        this.stateIndex = 4;
        this.scope = scope;
        this.inProgressState = inProgressState;
        this.configState = configState;
        this.context = context;
        this.resultHolder = resultHolder;
        this.clientIdState = clientIdState;
        this.callback = callback;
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
        // Each branch returns Unit when done. The prompt branches return null instead on an
        // ordinal they do not handle.
        switch (index) {
            case 0: {
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) scopeValue;
                LoadingFlag configFlag = (LoadingFlag) configValue;
                LoadingFlag clientIdFlag = (LoadingFlag) clientIdValue;
                LoadingFlag resultFlag = (LoadingFlag) resultValue;
                AccountRepository homeService = (AccountRepository) contextValue;
                ClickAction clickAction = (ClickAction) callbackValue;
                // While the loading flag is true, repeated taps return immediately.
                if (!((Boolean) loadingFlag.getValue()).booleanValue()) {
                    Object code = configFlag.getValue();
                    int codeLength = ((String) code).length();
                    // The code must be exactly six characters long. For example, "12345" returns
                    // without launching anything.
                    if (codeLength == 6) {
                        Object clientId = clientIdFlag.getValue();
                        if (!StringHelper.isBlank((String) clientId)) {
                            // Setting loading and clearing the previous result before the launch
                            // makes the guard above reject further taps while the job runs. The
                            // action receives loadingFlag and resultFlag itself.
                            loadingFlag.setValue(true);
                            resultFlag.setValue(null);
                            ViewModelSuspendAction viewModelSuspendAction = new ViewModelSuspendAction(homeService, clientIdFlag, configFlag, clickAction, resultFlag, loadingFlag);
                            CoroutineLauncher.launch(coroutineContextHolder, null, null, viewModelSuspendAction, 3);
                            return unit;
                        } else {
                            return unit;
                        }
                    } else {
                        return unit;
                    }
                } else {
                    return unit;
                }
            }
            case 1: {
                PermissionPrompt prompt = (PermissionPrompt) scopeValue;
                PermissionLauncher driver = (PermissionLauncher) configValue;
                String[] permissions = (String[]) clientIdValue;
                WifiPairingController controller = (WifiPairingController) resultValue;
                ClickAction onBothGranted = (ClickAction) callbackValue;
                Context context = (Context) contextValue;
                // Ordinals map as follows: 0 requests the permissions, 1 requests or opens
                // settings, 2 retries Wi-Fi, 3 re-enters Wi-Fi, and 4 runs onBothGranted if
                // present. Any other ordinal reports an unexpected branch.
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
                    // A null onBothGranted makes ordinal 4 a no-op rather than a failure.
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
                // Same mapping as case 1, but the ordinal comes from the action object itself
                // instead of prompt.action.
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
            case 3: {
                Context context = (Context) resultValue;
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) scopeValue;
                LoadingFlag configFlag = (LoadingFlag) configValue;
                LoadingFlag clientIdFlag = (LoadingFlag) clientIdValue;
                SuspendSupplier suspendSupplier = (SuspendSupplier) callbackValue;
                AccountRepository homeService = (AccountRepository) contextValue;
                if (!((Boolean) loadingFlag.getValue()).booleanValue()) {
                    // The client id is looked up by resource name at runtime; getIdentifier
                    // returns 0 when no such string exists, which leaves clientId null.
                    int resId = context.getResources().getIdentifier("default_web_client_id", "string", context.getPackageName());
                    String clientId = resId != 0 ? context.getString(resId) : null;
                    // A missing or blank client id writes a configuration error into configFlag
                    // and launches nothing.
                    if (clientId == null || StringHelper.isBlank(clientId)) {
                        Object[] params = new Object[0];
                        configFlag.setValue(new ResourceErrorMessage(ArrayMath.toList(params), R.string.auth_err_google_config));
                    } else {
                        // Walk the context wrappers to find the hosting activity.
                        Context innerContext = context;
                        Activity activity = null;
                        // Example: an Activity wrapped once in a ContextWrapper is found after one
                        // unwrap step. A context that is neither an Activity nor a wrapper ends
                        // the search with null.
                        while (true) {
                            if (innerContext instanceof Activity) {
                                activity = (Activity) innerContext;
                                break;
                            }
                            if (innerContext instanceof ContextWrapper) {
                                innerContext = ((ContextWrapper) innerContext).getBaseContext();
                                continue;
                            }
                            break;
                        }
                        // Without an Activity, sign-in cannot be shown, so a separate error
                        // message is set instead.
                        if (activity == null) {
                            Object[] params = new Object[0];
                            configFlag.setValue(new ResourceErrorMessage(ArrayMath.toList(params), R.string.auth_err_google_no_window));
                        } else {
                            // Loading is set and any earlier error cleared before the flow starts,
                            // so the check at the top blocks a second sign-in.
                            loadingFlag.setValue(true);
                            configFlag.setValue(null);
                            GoogleSignInFlow googleSignInFlow = new GoogleSignInFlow(clientIdFlag, suspendSupplier, activity, clientId, homeService, configFlag, loadingFlag, null);
                            CoroutineLauncher.launch(coroutineContextHolder, null, null, googleSignInFlow, 3);
                        }
                    }
                    return unit;
                } else {
                    return unit;
                }
            }
            // taps each launch a new job.
            default: {
                // This branch covers variant 4 and any stateIndex outside 0–3. It has no loading
                // check.
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) scopeValue;
                LoadingFlag configFlag = (LoadingFlag) configValue;
                AccountRepository homeService = (AccountRepository) contextValue;
                MessageHost messageHost = (MessageHost) resultValue;
                LoadingFlag clientIdFlag = (LoadingFlag) clientIdValue;
                Resources resources = (Resources) callbackValue;
                ViewModelSuspendAction viewModelSuspendAction = new ViewModelSuspendAction(loadingFlag, configFlag, homeService, messageHost, clientIdFlag, resources);
                CoroutineLauncher.launch(coroutineContextHolder, null, null, viewModelSuspendAction, 3);
                return unit;
            }
        }
    }
}
