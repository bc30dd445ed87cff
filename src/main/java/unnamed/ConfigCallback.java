/*
 * Applies the stored transform to the alerts of a NotificationPolicyPrefs and rebuilds the prefs
 * through copy, so the other parts stay as they were.
 */
package unnamed;

/**
 * A notification preference update that applies its transform to the preferences' alert settings
 * (kind 2) and keeps the other parts.
 */
public class ConfigCallback implements Transform {
    public final Transform transform;
    public final int kind;

    public ConfigCallback(Transform transform, int kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationPolicyPrefs prefs = (NotificationPolicyPrefs) obj;
        // The transform's result is cast to AlertsSettings, so it must return one; copy gets nulls
        // and the constant 14 for its other arguments.
        return NotificationPolicyPrefs.copy(prefs, (AlertsSettings) transform.invoke(prefs.alerts), null, null, null, 14);
    }
}
