/*
 * Builds a request whose spec shares the random request id and is tagged with the worker's class
 * name.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

/** Builds a work request for a worker class; kind 1 builds periodic work, whose interval must be set on the spec. */
public final class WorkRequestBuilder {
    public final UUID id = UUID.randomUUID();
    public final int kind;
    public final WorkSpec workSpec;
    public final LinkedHashSet tags = new LinkedHashSet();

    public WorkRequestBuilder(Class workerClass, int kind) {
        this.kind = kind;
        this.workSpec = new WorkSpec(id.toString(), workerClass.getName());
        tags.add(workerClass.getName());
    }

    public final WorkBase build() {
        // Only kind 1 is checked; any other kind builds with whatever spec it has.
        if (kind == 1 && !workSpec.isPeriodic()) {
            throw new IllegalArgumentException("Periodic work needs an interval");
        }
        // Calling build twice gives two requests with the same id.
        return new BasicWorkRequest(id, workSpec, tags);
    }
}
