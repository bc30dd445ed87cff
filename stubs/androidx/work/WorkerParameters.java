// Stand-in for androidx.work.WorkerParameters (the real class is in an AAR whose members do not match the
// app's calls): what WorkCoordinator hands a worker it runs in-process.
package androidx.work;

import java.util.Set;
import java.util.UUID;

/**
 * The library exposes these values only through getters, such as getId.
 */
public final class WorkerParameters {
    public final UUID id;
    public final Set tags;
    public final int runAttemptCount;

    public WorkerParameters(UUID id, Set tags, int runAttemptCount) {
        this.id = id;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
    }
}
