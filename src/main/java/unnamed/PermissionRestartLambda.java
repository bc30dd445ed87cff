/*
 * Re-runs ChannelPermissionSection with the scope, permission snapshot, registration state and
 * three callbacks it was built with, using a composer handed in later. invoke ignores its second
 * argument and passes the stored change mask instead.
 */
package unnamed;

/** The restart block of the notification permission section (ChannelPermissionSection), with its arguments. */
public final class PermissionRestartLambda implements ComposableFunction {
    public final ColumnScopeHolder scope;
    public final NotificationPermissionSnapshot permission;
    public final RetryState registration;
    public final ClickAction onRequest, onOpenSettings;
    public final ValueTransform onOpenChannel;
    public final int changed, kind;

    public PermissionRestartLambda(ColumnScopeHolder scope, NotificationPermissionSnapshot permission, RetryState registration, ClickAction onRequest,
            ClickAction onOpenSettings, ValueTransform onOpenChannel, int changed, int kind) {
        this.scope = scope;
        this.permission = permission;
        this.registration = registration;
        this.onRequest = onRequest;
        this.onOpenSettings = onOpenSettings;
        this.onOpenChannel = onOpenChannel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives untyped and is cast here. The stored mask has its lowest bit set
        // before it goes through MaskUtil.updateChangedFlags, so a mask of 0 reaches that call as
        // 1.
        NotificationSectionsKt.ChannelPermissionSection(scope, permission, registration, onRequest, onOpenSettings, onOpenChannel, (Composer) composer,
                MaskUtil.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
