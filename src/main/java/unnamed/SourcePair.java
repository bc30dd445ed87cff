/*
 * Immutable pairing of a Source with a coroutine Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SourcePair {
    public final Source first;
    public final Job second;

    public SourcePair(Source source, Job deferred) {
        this.first = source;
        this.second = deferred;
    }
}
