/*
 * Coordinates paged session fetches for one source on the given scope and exposes their state
 * through a read-only flow. Each refresh bumps a sequence number, cancels the previous fetch job
 * and launches a new one. Results from a job are used only while isCurrent still matches its
 * request, sequence, epoch and stage, so an older job cannot overwrite a newer one.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.CancellationException;

public final class SyncCoordinator {
    public final SessionSource source;
    public final StateProvider2 scope;
    public final MutableState state;
    public final ReadOnlyStateFlow stateFlow;
    public long sequence;
    public long epoch;
    /**
     * Cleared only when refresh is asked to clear it; otherwise it is kept across fetches.
     */
    public final HashSet seen;
    public SessionHandle currentJob;
    public final SessionHandle initialJob;

    public SyncCoordinator(SessionSource source, StateProvider2 scope) {
        scope.getClass();
        this.source = source;
        this.scope = scope;
        this.state = Coroutines.createState(new SyncState(63, null));
        this.stateFlow = new ReadOnlyStateFlow(this.state);
        this.seen = new HashSet();
        // A job is launched as soon as the coordinator is built, independent of any refresh call.
        this.initialJob = Coroutines.launch(scope, null, null, new DispatchingSuspendLambda(this, null, 1), 3);
    }

    /**
     * A job is current only if all four checks hold. For example, a job launched with sequence 4
     * stops being current once a later refresh raises sequence to 5.
     */
    public static final boolean isCurrent(SyncCoordinator coordinator, SessionRequest request, long sequence, long epoch, int stage) {
        if (coordinator.source.matches(request)
                && sequence == coordinator.sequence
                && epoch == coordinator.epoch) {
            Integer currentStage = ((SyncState)coordinator.state.getValue()).stage;
            if (currentStage != null && currentStage.intValue() == stage) {
                return true;
            }
        }

        return false;
    }

    /**
     * Does nothing while the state has no stage or the source has no current request.
     */
    public final void refresh(boolean clearSeen, boolean option) {
        MutableState state = this.state;
        SyncState current = (SyncState) state.getValue();
        Integer stage = current.stage;
        if (stage != null) {
            int stageValue = stage.intValue();
            SessionRequest request = null;

            try {
                request = this.source.delegate.current();
            } catch (CancellationException cancelled) {
                // a cancelled lookup counts as no request
            }

            if (request != null) {
                // The sequence is raised before the new job starts, so every earlier job's
                // isCurrent check fails from now on.
                long sequence = ++this.sequence;
                long epoch = this.epoch;
                Job job = this.currentJob;
                if (job != null) {
                    // The previous job is cancelled so it stops working, even though the sequence
                    // bump alone already makes its results stale.
                    job.cancel(null);
                }

                if (clearSeen) {
                    this.seen.clear();
                }

                // retry until the updated state is stored atomically
                Object latest;
                // Copies the latest state with one flag set to true, leaving the others as they
                // were, and retries if another writer changed the state in between.
                while (!state.compareAndSet(latest = state.getValue(), SyncState.copy((SyncState) latest, null, null, true, false, false, 23))) {
                }

                // The job is given the state from before the flag update, together with the
                // sequence and epoch that isCurrent will compare against.
                PagingFetchJob fetchJob = new PagingFetchJob(clearSeen, current, this, request, stageValue, sequence, epoch, option, null);
                this.currentJob = Coroutines.launch(this.scope, null, null, fetchJob, 3);
            }
        }
    }
}
