/*
 * Base of work requests: a UUID, the spec naming the worker, and a set of tags, all stored as
 * given.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

/** A work request: its id, its spec and its tags. */
public abstract class WorkBase {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    public WorkBase(UUID id, WorkSpec workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
