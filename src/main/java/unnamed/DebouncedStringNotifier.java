/*
 * Holds a pending string and the last string delivered. flushPending cancels any running job, then
 * hands the pending string to the callback only if it differs from the last one delivered.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class DebouncedStringNotifier {
    public final StateProvider2 scope;
    public final long delayMillis;
    public final SetStateAndInvoke callback;
    public Job job;
    public String lastValue;
    public String pendingValue;

    public DebouncedStringNotifier(StateProvider2 stateProvider2, long j, SetStateAndInvoke setStateAndInvoke) {
        this.scope = stateProvider2;
        this.delayMillis = j;
        this.callback = setStateAndInvoke;
    }

    public final void flushPending() {
        Job sessionJob = this.job;
        if (sessionJob != null) {
            sessionJob.cancel(null);
        }
        this.job = null;
        String str = this.pendingValue;
        if (str != null) {
            this.pendingValue = null;
            // A repeat of the last delivered value is dropped, but it is still cleared from
            // pending.
            if (!str.equals(this.lastValue)) {
                this.lastValue = str;
                this.callback.transform(str);
            }
        }
    }
}
