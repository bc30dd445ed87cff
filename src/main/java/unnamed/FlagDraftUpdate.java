package unnamed;

/**
 * A switch's edit of the notification preference draft, applied to the store when called. field 0
 * is quiet hours, 1 the daily summary, 2 overnight alerts, 3 decision changes only, 4 push notifications.
 */
public final class FlagDraftUpdate implements Callable2 {
    public final PreferenceDraftStore store;
    public final boolean value;
    public final int field;

    public FlagDraftUpdate(PreferenceDraftStore store, Boolean value, int field) {
        this.store = store;
        this.value = value;
        this.field = field;
    }

    @Override
    public Object call() {
        store.applyUpdate(prefs -> {
            AlertsSettings a = prefs.alerts;
            switch (field) {
                case 0:
                    return NotificationPolicyPrefs.copy(prefs, AlertsSettings.copy(a, false, false, value, null, null, null, 0x75), null, null, null, 14);
                case 1:
                    return NotificationPolicyPrefs.copy(prefs, null, null, null, SummaryPrefs.copy(prefs.summaries, value, null, 2), 7);
                case 2:
                    return NotificationPolicyPrefs.copy(prefs, AlertsSettings.copy(a, false, false, false, null, null, value, 0x3d), null, null, null, 14);
                case 4:
                    return NotificationPolicyPrefs.copy(prefs, AlertsSettings.copy(a, value, false, false, null, null, null, 0x7c), null, null, null, 14);
                default:
                    return NotificationPolicyPrefs.copy(prefs, AlertsSettings.copy(a, false, value, false, null, null, null, 0x79), null, null, null, 14);
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
