/*
 * A concrete WorkBase that passes its id, work spec and set straight to the superclass and adds
 * nothing.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class BasicWorkRequest extends WorkBase {
    public BasicWorkRequest(UUID uuid, WorkSpec workSpec, LinkedHashSet linkedHashSet) {
        super(uuid, workSpec, linkedHashSet);
    }
}
