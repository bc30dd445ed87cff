package unnamed;

/** The scope of a column's content; ColumnScopeHolder.INSTANCE is the one there is. */
public interface ColumnScope {
}
