/*
 * Pairs a required SharedPreferences instance with a set of keys; only the preferences are checked
 * for null, so keys may be null.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;
import java.util.Set;

public final class PreferenceSnapshot {

  public final SharedPreferences preferences;
  public final Set keys;

  public PreferenceSnapshot(SharedPreferences preferences, Set keys) {
    Objects.requireNonNull(preferences);
    this.preferences = preferences;
    this.keys = keys;
  }
}
