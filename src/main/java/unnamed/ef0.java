package unnamed;

/** The scope of a column's content under the short name some screens use; a is ColumnScopeHolder.INSTANCE. */
public interface ef0 {
    ef0 a = ColumnScopeHolder.INSTANCE;
}
