/*
 * Holds the single shared scope object handed to box content.
 */
package unnamed;

/** The scope of a box's content. */
public final class BoxScopeHolder {
    public static final BoxScopeHolder INSTANCE = new BoxScopeHolder();
}
