/*
 * Immutable pairing of a SensorInfo with a DeferredJob; it only holds them.
 */
package unnamed;

public final class SensorPair {
    public final SensorInfo left;
    public final DeferredJob right;

    public SensorPair(SensorInfo sensor, DeferredJob deferredJob) {
        this.left = sensor;
        this.right = deferredJob;
    }
}
