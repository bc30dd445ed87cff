/*
 * Stands for a single success outcome: every instance equals every other, hashes to 1 and prints
 * as Success.
 */
package unnamed;

/** What a worker reports when its run is over: success. */
public final class WorkerResult {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof WorkerResult;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
