/*
 * Composable content for the push notification switch on the settings page. It draws a
 * notification card with the push icon, the resolved title and subtitle, and alerts.pushEnabled as
 * the checked state. On a change, it wraps the new value with the permission flag, request action
 * and store into a DeferredActionRunner and passes that to onEdit.
 */
package unnamed;

import com.caldevik.app.R;

/**
 * The notification settings' push switch: its edit goes to the page's callback; turning it on
 * while the permission is missing also requests the permission.
 */
public final class PushToggleContent implements ComposableLambda3 {
    public final AlertsSettings alerts;
    public final NotificationPermissionSnapshot permission;
    public final ValueTransform onEdit;
    public final boolean permissionMissing;
    public final ClickAction requestPermission;
    public final PreferenceDraftStore store;

    public PushToggleContent(AlertsSettings alerts, NotificationPermissionSnapshot permission, ValueTransform onEdit, boolean permissionMissing,
            ClickAction requestPermission, PreferenceDraftStore store) {
        this.alerts = alerts;
        this.permission = permission;
        this.onEdit = onEdit;
        this.permissionMissing = permissionMissing;
        this.requestPermission = requestPermission;
        this.store = store;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A DeferredActionRunner: the permission is requested with the edit when it turns push on.
        ValueTransform onCheckedChange = value -> onEdit.transform(new DeferredActionRunner((Boolean) value, permissionMissing, requestPermission, store));
        NotificationPageKt.NotificationCardContent(IconFactory.push(), StringResolver.stringResource(R.string.notif_push_title, c),
                StringResolver.stringResource(R.string.notif_push_subtitle, c), alerts.pushEnabled, true, null, onCheckedChange, c, 0, 48);
        return kotlin.Unit.INSTANCE;
    }
}
