/*
 * Static helper that delegates entirely to Logger2.throwNoSuchElement; no instance can be made.
 */
package unnamed;

/** Failures of the app's iterators. */
public final class IteratorFailures {
    private IteratorFailures() {
    }

    /** An iterator moved past its end. */
    public static void noSuchElement() {
        Logger2.throwNoSuchElement();
    }
}
