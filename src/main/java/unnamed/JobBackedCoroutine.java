/*
 * Base list node tied to a SessionJob. Disposing the node detaches it from that job, which is also
 * its parent. It always reports itself active and has no children. The job field must be set
 * before dispose, getParent, getJob or toString are called, or else throwUninitialized is invoked.
 */
package unnamed;

public abstract class JobBackedCoroutine extends LinkedNode implements Disposable, ChildProvider {
    public SessionJob job;

    @Override
    public final void dispose() {
        getJob().detach(this);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public abstract boolean isHandleable();

    public abstract void onCancelled(Throwable th);

    @Override
    public final ChildSequence getChildren() {
        return null;
    }

    public DeferredJob getParent() {
        return getJob();
    }

    public final SessionJob getJob() {
        SessionJob sessionJob = this.job;
        if (sessionJob != null) {
            return sessionJob;
        }
        UiHelpers.throwUninitialized("job");
        throw null;
    }

    @Override
    public final String toString() {
        // The text shows this node's hex id and its job's hex id, so several nodes on one job can
        // be told apart.
        return getClass().getSimpleName()
                + "@"
                + BorderStyle.hexId(this)
                + "[job@"
                + BorderStyle.hexId(getJob())
                + "]";
    }
}
