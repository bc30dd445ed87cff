/*
 * Holds static helpers that write a SettingsState's fields directly.
 */
package unnamed;

/** The changes a setting block makes to a SettingsState. */
public abstract class SettingsActions {
    public static void disable(SettingsState state) {
        state.enabled = false;
    }

    public static void update(SettingsState state, boolean value) {
        state.value = value;
    }
}
