/*
 * Stateless single instance; ColumnScopes.INSTANCE and ColumnScopedCards use this very object.
 */
package unnamed;

/** The scope of a column's content. */
public final class ColumnScopeHolder implements ColumnScope {
    public static final ColumnScopeHolder INSTANCE = new ColumnScopeHolder();
}
