/*
 * Holds one process-wide AtomicInteger, so increments from any thread are never lost.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A shared counter; each run of LazyInitializer(25) adds one to it. */
public abstract class Counters {
    public static final AtomicInteger counter = new AtomicInteger();
}
