/*
 * Holds a session's jobs; scopeJob is fixed at construction, while readJob and writeJob stay null
 * until assigned.
 */
package unnamed;

import kotlinx.coroutines.Job;

/** A channel session's jobs: the scope job, and the read and write jobs once they are started. */
public final class ChannelSession {
    public final Job scopeJob;
    public Job readJob;
    public Job writeJob;

    public ChannelSession(Job scopeJob) {
        this.scopeJob = scopeJob;
    }
}
