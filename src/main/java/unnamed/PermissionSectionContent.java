package unnamed;

import android.content.Context;
import com.caldevik.app.R;

/** The notification settings' permission section: whether the app may notify, and a button asking for the permission while it may not. */
public final class PermissionSectionContent implements ComposableFunction {
    public final NotificationPermissionSnapshot permission;
    public final ClickAction requestPermission;
    public final Context context;
    public final FloatState uiState;
    public final int kind;

    public PermissionSectionContent(NotificationPermissionSnapshot permission, ClickAction requestPermission, Context context, FloatState uiState,
            int kind) {
        this.permission = permission;
        this.requestPermission = requestPermission;
        this.context = context;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        boolean granted = permission.isGranted();
        TextBlock.text(StringResolver.stringResource(granted ? R.string.notif_permission_status_on : R.string.notif_permission_status_off, c), null,
                ColorTokens.textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
        c.startReplaceableGroup(granted ? 0 : 1);
        if (!granted) {
            ComposableLambdaFactory.textButton(requestPermission, null, true, null, null, null,
                    new TitleLambda(0, StringResolver.stringResource(R.string.notif_permission_request, c)), c, 0, 6);
        }
        c.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
