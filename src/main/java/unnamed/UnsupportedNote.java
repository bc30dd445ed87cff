/*
 * Carries only a string resource id, set once at construction.
 */
package unnamed;

/** A settings row's note that the server does not keep this setting (its text's string resource). */
public final class UnsupportedNote {
    public final int resId;

    public UnsupportedNote(int resId) {
        this.resId = resId;
    }
}
