/*
 * A Timeout whose setters return this without storing anything and whose check never throws, so
 * work run under it never times out.
 */
package unnamed;

/**
 * The timeout that never fires (Timeout.NONE): setting a deadline or a timeout on it keeps
 * nothing, and it is never reached.
 */
public final class NoOpTimeout extends Timeout {
    @Override
    public Timeout deadline(long deadlineNanoTime) {
        return this;
    }

    @Override
    public Timeout timeout(long timeout) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
