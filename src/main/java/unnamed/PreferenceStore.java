/*
 * Looks up a role's color by indexing the scheme's color array with the role's slot.
 */
package unnamed;

/** The palette of a color scheme: the color of each role. */
public final class PreferenceStore {
    private final ThemeSource scheme;

    public PreferenceStore(ThemeSource scheme) {
        this.scheme = scheme;
    }

    public long color(ColorRole role) {
        return scheme.colors[role.slot];
    }
}
