/*
 * Declares the composition key for the time source, whose default factory yields null, and reads
 * the current instant straight from a given source on every call.
 */
package unnamed;

import java.time.Instant;

/** The clock that a composition reads: a provided time source, else the repository's clock. */
public abstract class TimeLocals {
    public static final CompositionLocalKey LOCAL_TIME_SOURCE = new CompositionLocalKey(() -> null);

    /** The source's time now, read each time the composition passes. */
    public static Instant currentInstant(TimeSource source, Object unused, Composer composer, int changed) {
        return source.now();
    }
}
