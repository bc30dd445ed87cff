/*
 * Wraps one private SharedPreferences file and writes single keys to it asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named preferences file, written with apply. */
public final class PreferencesWrapper {
    public final SharedPreferences preferences;

    public PreferencesWrapper(Context context, String name) {
        // The application context is used, so the passed context itself is not kept.
        this.preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, without reporting a
        // failed write.
        preferences.edit().putString(key, value).apply();
    }

    public final void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
