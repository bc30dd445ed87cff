package unnamed;

import android.os.Bundle;

/**
 * Stand-in for Firebase's notification parameters (Firebase can't be had here): reads the
 * notification keys ("gcm.n." or "gcm.notification.") of a message bundle.
 */
public final class BundleWrapper {
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the bundle carries a notification part ("gcm.n.e" set to 1). */
    public static boolean isPresent(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
