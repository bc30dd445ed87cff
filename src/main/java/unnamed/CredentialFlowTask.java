package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;


import com.caldevik.app.R;

import java.util.concurrent.Executor;

/**
 * One class serving five callbacks; kind selects which branch of transform runs and how the five
 * held references are cast.
 * Here is 4 (as the default) the room care's pollen switch, which stores the choice and closes the dialogs; the others are in CredentialFlowTaskRest.
 */
public final class CredentialFlowTask implements ValueTransform
{

    public final int kind;
    public final Object contextHolder;
    public final Object sourceRef;
    public final Object dataState;
    public final Object controllerRef;
    public final Object callbackRef;

    @Override
    public Object transform(Object input)
    {
        switch (this.kind)
        {
            default:
            {
                Object callbackRef = this.callbackRef;
                Object controllerRef = this.controllerRef;
                Object dataState = this.dataState;
                Object contextHolder = this.contextHolder;
                Object sourceRef = this.sourceRef;
                SettingsCommand command = (SettingsCommand)dataState;
                BooleanState noAccounts = (BooleanState)contextHolder;
                BooleanState manualLogin = (BooleanState)sourceRef;
                BooleanState linked = (BooleanState)controllerRef;
                BooleanState manualView = (BooleanState)callbackRef;
                Boolean ok = (Boolean)input;
                // Fails fast with a null pointer exception when the input is null.
                ok.getClass();
                // The settings change is stored first, then the three flags are reset, so
                // observers see the update together with closed dialogs.
                noAccounts.setValue(SettingsCommand.copy(command, ok, null, 2));
                manualLogin.setValue(Boolean.FALSE);
                ComposeUtils.setFlag(linked, false);
                manualView.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; kind chooses the branch of transform and the references must match the
     * casts that branch makes.
     */
    public CredentialFlowTask(Object dataState, Object contextHolder, Object sourceRef, Object controllerRef, Object callbackRef, int kind)
    {
        this.kind = kind;
        this.dataState = dataState;
        this.contextHolder = contextHolder;
        this.sourceRef = sourceRef;
        this.controllerRef = controllerRef;
        this.callbackRef = callbackRef;
    }
}
