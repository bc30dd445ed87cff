/*
 * Composes ChannelPermissionSection in ColumnScopeHolder.INSTANCE and builds both settings
 * callbacks anew on every invoke from the stored context. The registration argument comes from the
 * current UiState read through uiState, so a change there shows on the next invoke.
 */
package unnamed;

import android.content.Context;

/** The notification settings' permission section (ChannelPermissionSection), with its actions: the request, the app's and a channel's notification settings. */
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
        // Takes no input and calls MaskUtil.showSettingsFallback with the stored context on every
        // click.
        ClickAction openSettings = () -> {
            MaskUtil.showSettingsFallback(context);
            return kotlin.Unit.INSTANCE;
        };
        ValueTransform openChannel = new SettingsCallback(context, 2);
        // The change mask passed is 0, and the changed argument of invoke is not read.
        NotificationSectionsKt.ChannelPermissionSection(ColumnScopeHolder.INSTANCE, permission,
                NotificationSectionNamesKt.registrationShown((UiState) uiState.getValue()), requestPermission, openSettings, openChannel, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
