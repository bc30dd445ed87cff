/*
 * One ScopeMarker made when the class loads; every reader shares this instance.
 */
package unnamed;

/** Holds the one marker object of selectable surfaces. */
public final class ScopeDefaults {
    public static final ScopeMarker marker = new ScopeMarker();

    private ScopeDefaults() {
    }
}
