/*
 * Sets a semantics receiver's content description by joining title, subtitle and trailing text
 * with comma-space separators.
 */
package unnamed;

/**
 * The semantics block of a settings row (kinds 2 and 3: the row layout and the accent card): the
 * row reads as its title, subtitle and trailing text.
 */
public final class RowClickLambda implements AuthProvider {
    private final int kind;
    private final String title;
    private final String subtitle;
    private final String trailing;

    public RowClickLambda(int kind, String title, String subtitle, String trailing) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
    }

    /**
     * The receiver must be a SemanticsReceiver or the cast throws. For example, title Alerts,
     * subtitle On and trailing 2 give the description Alerts, On, 2.
     */
    @Override
    public Object transform(Object receiver) {
        ((SemanticsReceiver) receiver).contentDescription = title + ", " + subtitle + ", " + trailing;
        return kotlin.Unit.INSTANCE;
    }
}
