package unnamed;

/**
 * Launches work and delivers values to a resumable target.
 */
public interface CoroutineLauncher extends Resumable {
    void launchWith(Object obj, ComposableLambda3 composableLambda3);

    JobHandle launchJob(Object obj, ComposableLambda3 composableLambda3);

    boolean isCancellation(Throwable th);

    void offerValue(Object obj);
}
