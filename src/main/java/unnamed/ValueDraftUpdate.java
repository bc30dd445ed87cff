/*
 * A deferred edit to the preference draft. call builds a SwitchFunction carrying value, with
 * selector 25 when kind is 7 and 26 for any other kind. It then hands the store a function that
 * applies it to NotificationPolicyPrefs.
 */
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
        // SwitchFunction 25 (the intensity) and 26 (the rest override).
        SwitchFunction update = new SwitchFunction(kind == 7 ? 25 : 26, value);
        // applyUpdate receives a function rather than a new prefs object, so the change is applied
        // to whatever prefs the store holds when it runs.
        store.applyUpdate(prefs -> (NotificationPolicyPrefs) update.transform(prefs));
        return kotlin.Unit.INSTANCE;
    }
}
