/*
 * Acts as its own clock: getClock returns this object, and now asks the wrapped source on every
 * call, so no time is cached here.
 */
package unnamed;

import java.time.Instant;

/** A label refresher's environment (kind 1): its clock is the composition's time source. */
public final class TimeSourceLambda implements Environment, InstantClock {
    public final TimeSource source;
    public final int kind;

    public TimeSourceLambda(TimeSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public InstantClock getClock() {
        return this;
    }

    @Override
    public Instant now() {
        return source.now();
    }
}
