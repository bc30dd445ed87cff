/*
 * Ties an action's cancel callback to a job, cancelling that job when onCancel runs.
 */
package unnamed;

public final class CancelAction extends ActionBase {
    public final JobHandle job;

    public CancelAction(JobHandle job) {
        this.job = job;
    }

    @Override // unnamed.ActionBase
    public final void onCancel() {
        job.cancel();
    }
}
