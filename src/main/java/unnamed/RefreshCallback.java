/*
 * On call, replaces the pairings holder's value with a fresh read, so observers see one new list.
 */
package unnamed;

/** Kind 0: the refresh card's action: the pairings shown are read again from the store. */
public final class RefreshCallback implements Callable2 {
    public final LoadingFlag pairings;
    public final RefreshSource source;
    public final int kind;

    public RefreshCallback(LoadingFlag pairings, RefreshSource source, int kind) {
        this.pairings = pairings;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Runs on the caller's thread, and the result of listSources is stored as returned.
        pairings.setValue(source.listSources());
        return kotlin.Unit.INSTANCE;
    }
}
