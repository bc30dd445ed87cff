/*
 * A click handler that requests the notification permission for the EnableAlerts event and turns
 * the outcome into UI state: message gets alreadyText or deniedText, or is cleared while awaiting
 * becomes true.
 */
package unnamed;

/**
 * The notification settings' request for the notification permission: already granted, or only
 * the system settings can give it, shows as a message; a shown prompt waits for its result.
 */
public final class RequestPermissionAction implements ClickAction {
    public final NotificationPermissionController controller;
    public final String alreadyText, deniedText;
    public final FloatState awaiting, message;

    public RequestPermissionAction(NotificationPermissionController controller, String alreadyText, String deniedText, FloatState awaiting,
            FloatState message) {
        this.controller = controller;
        this.alreadyText = alreadyText;
        this.deniedText = deniedText;
        this.awaiting = awaiting;
        this.message = message;
    }

    @Override
    public Object call() {
        // A null result would make this enum switch throw NullPointerException; every outcome
        // other than the three named cases goes to default.
        switch (controller.requestPermission(AlertSetupEvent.EnableAlerts)) {
            case AlreadyGranted:
                message.setValue(alreadyText);
                break;
            case NeedsSystemSettings:
            case PrompterUnavailable:
                // NeedsSystemSettings and PrompterUnavailable share deniedText; awaiting is left
                // unchanged in both, as it is for AlreadyGranted.
                message.setValue(deniedText);
                break;
            // The message is cleared before awaiting is set, so no earlier text remains while the
            // prompt's result is pending.
            default:
                message.setValue(null);
                awaiting.setValue(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
