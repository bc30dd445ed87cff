package unnamed;

/** The scope of a row's content. */
public final class RowScopeHolder {
    public static final RowScopeHolder INSTANCE = new RowScopeHolder();
}
