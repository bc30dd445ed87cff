/*
 * Holds an immutable pair, an action type and an instant, both public final and set once by the
 * constructor.
 */
package unnamed;

import java.time.Instant;

/** One fetch of an entry: its action type and the instant stored for it, which a retry sends again. */
public final class FetchRequest {
    public final String actionType;
    public final Instant instant;

    public FetchRequest(String actionType, Instant instant) {
        this.actionType = actionType;
        this.instant = instant;
    }
}
