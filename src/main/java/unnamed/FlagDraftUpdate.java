/*
 * Captures a store, a flag and a field index. Each call forwards them to a new ActionLambda and
 * returns that lambda's result.
 */
package unnamed;

/**
 * A switch's edit of the notification preference draft, applied to the store when called: the
 * ActionLambda (field 0 quiet hours, 1 the daily summary, 2 overnight alerts, 3 decision
 * changes only); the push switch's edit is DeferredActionRunner.
 */
public final class FlagDraftUpdate implements Callable2 {
    public final PreferenceDraftStore store;
    public final boolean value;
    public final int field;

    /**
     * value arrives boxed and is unboxed on assignment, so a null Boolean throws
     * NullPointerException here.
     */
    public FlagDraftUpdate(PreferenceDraftStore store, Boolean value, int field) {
        this.store = store;
        this.value = value;
        this.field = field;
    }

    @Override
    public Object call() {
        return new ActionLambda(store, value, field).call();
    }
}
