package unnamed;

/** The scope of a column's content. */
public final class ColumnScopeHolder implements ef0 {
    public static final ColumnScopeHolder INSTANCE = new ColumnScopeHolder();
}
