/*
 * A single shared route object: the private constructor leaves INSTANCE as the only one, and
 * toString returns a fixed name.
 */
package unnamed;

/** The caldevik://settings route. */
public final class SettingsDestination extends Route {
    public static final SettingsDestination INSTANCE = new SettingsDestination();

    private SettingsDestination() {
    }

    @Override
    public final String toString() {
        return "SettingsDestination";
    }
}
