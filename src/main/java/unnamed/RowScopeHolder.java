package unnamed;

/** The scope of a row's content; Default is its one instance. */
public interface RowScopeHolder {
    RowScopeHolder INSTANCE = Default.INSTANCE;
}
