/*
 * A callable that writes one time string into the notification preference draft store. call gives
 * applyUpdate a function that copies the current prefs with the chosen field replaced.
 */
package unnamed;

/** A time row's edit of the notification preference draft: field 0 is the quiet hours' start, 1 their end, 2 the summary's time. */
public final class TextDraftUpdate implements Callable2 {
    public final PreferenceDraftStore store;
    public final String value;
    public final int field;

    public TextDraftUpdate(PreferenceDraftStore store, String value, int field) {
        this.store = store;
        this.value = value;
        this.field = field;
    }

    @Override
    public Object call() {
        // The lambda gets the current prefs and returns their replacement; alerts is read once,
        // before the switch, for both quiet-hours cases.
        store.applyUpdate(prefs -> {
            AlertsSettings a = prefs.alerts;
            switch (field) {
                // ComposeLambda2 21 (the start) and 20 (the end).
                case 0:
                    return NotificationPolicyPrefs.copy(prefs, (AlertsSettings) new ComposeLambda2(21).invoke(a, value), null, null, null, 14);
                case 1:
                    return NotificationPolicyPrefs.copy(prefs, (AlertsSettings) new ComposeLambda2(20).invoke(a, value), null, null, null, 14);
                // Any field other than 0 or 1, not only 2, lands here and updates the summary
                // time.
                default:
                    return NotificationPolicyPrefs.copy(prefs, null, null, null, SummaryPrefs.copy(prefs.summaries, false, value, 1), 7);
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
