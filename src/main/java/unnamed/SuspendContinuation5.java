/*
 * A coroutine continuation that holds the suspended state of PreferenceDraftStore.savePreferences
 * and re-enters that function when it resumes.
 */
package unnamed;

public final class SuspendContinuation5 extends BaseContinuation {
    public Object input;
    public int label;
    public SessionRequest key;
    public PreferenceDraftState state;
    public final PreferenceDraftStore host;

    public SuspendContinuation5(PreferenceDraftStore host, BaseContinuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the top bit of label marks this as a resumption, so savePreferences continues
        // from its saved state instead of starting over with this continuation.
        this.label |= Integer.MIN_VALUE;
        return PreferenceDraftStore.savePreferences(this.host, null, this);
    }
}
