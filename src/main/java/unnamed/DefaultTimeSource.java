/*
 * A TimeSource singleton whose now reads the system clock through Instant.now on every call.
 */
package unnamed;

import java.time.Instant;

/** The system clock, when no time source is provided to the composition. */
public final class DefaultTimeSource implements TimeSource {
    public static final DefaultTimeSource INSTANCE = new DefaultTimeSource();

    @Override
    public Instant now() {
        return Instant.now();
    }
}
