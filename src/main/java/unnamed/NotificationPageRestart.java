/*
 * Lets the notification settings page be recomposed on its own. invoke calls
 * NotificationPageKt.NotificationPageContent with the stored repository and the stored change
 * mask, then returns Unit.
 */
package unnamed;

/** The restart block of the notification settings page (NotificationPageContent). */
public final class NotificationPageRestart implements ComposableFunction {
    public final AccountRepository repository;
    public final int changed;
    public final int kind;

    public NotificationPageRestart(AccountRepository repository, int changed, int kind) {
        this.repository = repository;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 with changed | 1 turns on the bit that the sections pass as the first
        // argument to shouldExecute. For example, changed 6 becomes 7 before
        // MaskUtil.updateChangedFlags sees it.
        NotificationPageKt.NotificationPageContent(repository, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
