/*
 * Cancels a channel session's jobs when closed. Both values of kind run the same steps: the
 * session's scope job first, then its read and write jobs, each skipped when null.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CloseHandler implements AutoCloseable {
    public final int kind;
    public final ChannelSession session;

    public CloseHandler(ChannelSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0: {
                // scopeJob is cancelled without a null check, so close throws NullPointerException
                // if it is missing.
                this.session.scopeJob.cancel(null);
                Job readJob = this.session.readJob;
                if (readJob != null) {
                    readJob.cancel(null);
                }
                Job writeJob = this.session.writeJob;
                if (writeJob != null) {
                    writeJob.cancel(null);
                }
                break;
            }
            default: {
                this.session.scopeJob.cancel(null);
                Job readJob = this.session.readJob;
                if (readJob != null) {
                    readJob.cancel(null);
                }
                Job writeJob = this.session.writeJob;
                if (writeJob != null) {
                    writeJob.cancel(null);
                }
                break;
            }
        }
    }
}
