/*
 * Supplies the current instant from Instant.now through one shared instance; the private
 * constructor keeps it the only one.
 */
package unnamed;

import java.time.Instant;

/** The system clock. */
public final class SystemInstantClock implements InstantClock {
    public static final SystemInstantClock INSTANCE = new SystemInstantClock();

    private SystemInstantClock() {
    }

    @Override
    public Instant now() {
        return Instant.now();
    }
}
