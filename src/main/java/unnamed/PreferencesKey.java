/*
 * Singleton Event key: every PreferencesKey equals every other, with a fixed hash code and the
 * printed name "Preferences".
 */
package unnamed;

final public class PreferencesKey extends Event {
    public static final PreferencesKey INSTANCE = new PreferencesKey();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreferencesKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1232897259;
    }

    public final String toString() {
        return "Preferences";
    }
}
