/*
 * Single-method source of the current Instant; each implementation decides where the time comes
 * from.
 */
package unnamed;

import java.time.Instant;

/** Tells the current time. */
public interface InstantClock {
    Instant now();
}
