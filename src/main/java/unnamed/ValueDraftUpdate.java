package unnamed;

/** A choice's edit of the notification preference draft: kind 7 is the routine intensity, 6 the rest override. */
public final class ValueDraftUpdate implements Callable2 {
    public final int kind;
    public final PreferenceDraftStore store;
    public final Object value;

    public ValueDraftUpdate(int kind, PreferenceDraftStore store, Object value) {
        this.kind = kind;
        this.store = store;
        this.value = value;
    }

    @Override
    public Object call() {
        store.applyUpdate(prefs -> kind == 7
                ? NotificationPolicyPrefs.copy(prefs, null, null, (RoutineIntensity) value, null, 11)
                : NotificationPolicyPrefs.copy(prefs, null, (RestOverride) value, null, null, 13));
        return kotlin.Unit.INSTANCE;
    }
}
