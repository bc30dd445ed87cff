/*
 * Holds the very object ColumnScopeHolder.INSTANCE, so the two names are identical by ==.
 */
package unnamed;

/** The column scope under the name the episode screen gives it. */
public abstract class ColumnScopes {
    public static final ColumnScopeHolder INSTANCE = ColumnScopeHolder.INSTANCE;
}
