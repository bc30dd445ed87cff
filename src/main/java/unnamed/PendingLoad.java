/*
 * Mutable pair of a LoadEntry state and a long timestamp, with no behavior.
 */
package unnamed;

public final class PendingLoad {
    public LoadEntry state;
    public long timestamp;
}
